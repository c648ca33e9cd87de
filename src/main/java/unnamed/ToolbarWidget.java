/*
 * Keeps an AppCompat Toolbar's title, subtitle, navigation icon, logo and custom view in fields,
 * and shows or hides them according to the displayOptions bit flags. The constructor reads the
 * toolbar's current state and, when applyStyle is set, styled attributes; it then installs a
 * navigation description and a click listener. setDisplayOptions compares the old and new flags
 * and pushes only the parts whose bits changed. It calls updateLogo and
 * updateNavigationDescription, which both read displayOptions, so the field must be assigned
 * before they run.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidget implements ToolbarDecor {
    public Window.Callback callback;
    public ActionMenuHost actionMenuPresenter;
    public Drawable alternateLogo;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navigationDescription;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public Drawable logo;
    public final Toolbar toolbar;
    /**
     * True once a title is known, either from the toolbar or from a non-empty styled title.
     */
    public boolean hasTitle;
    public boolean titleSet;
    public int navigationResId = 0;
    public View customView;
    /**
     * Bits used here: 1 and 2 choose the logo, 4 the navigation icon, 8 the title and subtitle,
     * and 16 the custom view.
     */
    public int displayOptions;

    public ToolbarWidget(Toolbar toolbar, boolean applyStyle) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        this.hasTitle = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        NavHolder navHolder = NavHolder.obtain(toolbar.getContext(), null, ActionBarStyleable.ATTRS, 2130968582);
        TypedArray attributes = (TypedArray) navHolder.typedArray;
        this.defaultNavigationIcon = navHolder.getDrawable(15);
        if (applyStyle) {
            CharSequence titleText = attributes.getText(27);
            if (!TextUtils.isEmpty(titleText)) {
                this.hasTitle = true;
                this.title = titleText;
                // displayOptions still holds 0 here, so this check and the similar ones below
                // leave the toolbar unchanged; the setDisplayOptions call further down applies the
                // bits.
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setTitle(titleText);
                    if (this.hasTitle) {
                        ViewTitles.setAccessibilityTitle(toolbar.getRootView(), titleText);
                    }
                }
            }
            CharSequence subtitleText = attributes.getText(25);
            if (!TextUtils.isEmpty(subtitleText)) {
                this.subtitle = subtitleText;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(subtitleText);
                }
            }
            Drawable alternateDrawable = navHolder.getDrawable(20);
            if (alternateDrawable != null) {
                this.alternateLogo = alternateDrawable;
                updateLogo();
            }
            Drawable logoDrawable = navHolder.getDrawable(17);
            if (logoDrawable != null) {
                this.logo = logoDrawable;
                updateLogo();
            }
            // Only a toolbar without its own navigation icon takes the styled default.
            if (this.navigationIcon == null) {
                Drawable drawable = this.defaultNavigationIcon;
                if (drawable != null) {
                    this.navigationIcon = drawable;
                    if ((this.displayOptions & 4) != 0) {
                        toolbar.setNavigationIcon(drawable);
                    } else {
                        toolbar.setNavigationIcon(null);
                    }
                }
            }
            // Because the field is still 0, every set bit of the styled value counts as changed,
            // so the part for each set bit is applied here.
            setDisplayOptions(attributes.getInt(10, 0));
            int resourceId = attributes.getResourceId(9, 0);
            if (resourceId != 0) {
                View viewInflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
                View view = this.customView;
                // The old custom view is detached only if it was shown (bit 16), and the new one
                // is attached only under the same bit. Bit 16 is then forced on, which attaches
                // the view through setDisplayOptions if the bit was off.
                if (view != null && (this.displayOptions & 16) != 0) {
                    toolbar.removeView(view);
                }
                this.customView = viewInflate;
                if (viewInflate != null && (this.displayOptions & 16) != 0) {
                    toolbar.addView(viewInflate);
                }
                setDisplayOptions(this.displayOptions | 16);
            }
            int layoutDimension = attributes.getLayoutDimension(13, 0);
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int dimensionPixelOffset = attributes.getDimensionPixelOffset(7, -1);
            int dimensionPixelOffset2 = attributes.getDimensionPixelOffset(3, -1);
            // An unset inset reads -1. If either side is set, both are applied with unset sides
            // clamped to 0, so 16 and -1 become (16, 0).
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                toolbar.setContentInsetsRelative(Math.max(dimensionPixelOffset, 0), Math.max(dimensionPixelOffset2, 0));
            }
            int resourceId2 = attributes.getResourceId(28, 0);
            if (resourceId2 != 0) {
                Context context = toolbar.getContext();
                toolbar.setTitleTextAppearance(context, resourceId2);
            }
            int resourceId3 = attributes.getResourceId(26, 0);
            if (resourceId3 != 0) {
                Context context2 = toolbar.getContext();
                toolbar.setSubtitleTextAppearance(context2, resourceId3);
            }
            int resourceId4 = attributes.getResourceId(22, 0);
            if (resourceId4 != 0) {
                toolbar.setPopupTheme(resourceId4);
            }
        } else {
            // Without styling, the options come from the toolbar: 15 sets bits 1, 2, 4 and 8, and
            // 11 drops bit 4 when there is no navigation icon.
            if (toolbar.getNavigationIcon() != null) {
                this.defaultNavigationIcon = toolbar.getNavigationIcon();
                this.displayOptions = 15;
            } else {
                this.displayOptions = 11;
            }
        }
        navHolder.recycle();
        // navigationResId starts at 0, so this runs during construction; the string is used only
        // when the toolbar has no content description of its own.
        if (2131886081 != this.navigationResId) {
            this.navigationResId = 2131886081;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int resId = this.navigationResId;
                this.navigationDescription = resId != 0 ? toolbar.getContext().getString(resId) : null;
                updateNavigationDescription();
            }
        }
        // The field ends as whatever description the toolbar reports after the step above.
        this.navigationDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setDisplayOptions(int options) {
        // XOR keeps only the flipped bits. For example, old 11 and new 15 give 4, so only the
        // navigation icon and its description are refreshed.
        int changed = options ^ this.displayOptions;
        this.displayOptions = options;
        if (changed != 0) {
            Toolbar toolbar = this.toolbar;
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navigationIcon;
                    // Falls back to the default icon captured from the theme or the toolbar.
                    if (drawable == null) {
                        drawable = this.defaultNavigationIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            // Nothing more to do when bit 16 did not flip or no custom view exists.
            if ((changed & 16) == 0 || this.customView == null) {
                return;
            }
            if ((options & 16) != 0) {
                toolbar.addView(this.customView);
            } else {
                toolbar.removeView(this.customView);
            }
        }
    }

    public final void updateNavigationDescription() {
        // Acts only while bit 4 is set; an empty description falls back to the string resource id.
        if ((this.displayOptions & 4) != 0) {
            boolean isEmpty = TextUtils.isEmpty(this.navigationDescription);
            CharSequence charSequence = this.navigationDescription;
            Toolbar toolbar = this.toolbar;
            if (isEmpty) {
                toolbar.setNavigationContentDescription(this.navigationResId);
            } else {
                toolbar.setNavigationContentDescription(charSequence);
            }
        }
    }

    /**
     * Bit 2 off hides the logo, and bit 2 on with bit 1 off shows logo. Both on show
     * alternateLogo, falling back to logo when it is null, so options 3 with no alternate shows
     * logo.
     */
    public final void updateLogo() {
        Drawable drawable;
        int options = this.displayOptions;
        if ((options & 2) == 0) {
            drawable = null;
        } else if ((options & 1) == 0) {
            drawable = this.logo;
        } else {
            drawable = this.alternateLogo;
            if (drawable == null) {
                drawable = this.logo;
            }
        }
        this.toolbar.setLogo(drawable);
    }
}
