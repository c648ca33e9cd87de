/*
 * Abstract holder that supplies a Drawable and its matching appearance.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableHolder {

    public abstract Drawable getDrawable();

    public abstract DrawableAppearance getAppearance();
}
