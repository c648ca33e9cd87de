/*
 * Plain mutable holder of two booleans, two ints and two ViewGroup references.
 */
package unnamed;

import android.view.ViewGroup;

public final class mj9 {
    public boolean a;
    public boolean b;
    public int c;
    public int d;
    public ViewGroup e;
    public ViewGroup f;
}
