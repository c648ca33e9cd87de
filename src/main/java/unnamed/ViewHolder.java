/*
 * Keeps one Android View in a final field fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ViewHolder {
    public final View view;
    
    public ViewHolder(View view) { this.view = view; }
}
