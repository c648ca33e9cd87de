package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;

/**
 * The cart row's fixed surface contents (composable lambdas without captures): the promo badge and the icons of the
 * remove, decrease and increase buttons. The first commit holds only their call sites; the icons are
 * material-icons-core's (Delete, KeyboardArrowDown for the decrease, which core has no minus for, Add), white on
 * the buttons' colours, with the actions' names as descriptions.
 */
public final class IconLambdas {
    private IconLambdas() {
    }

    public static final xf2 promoBadge = new xf2(new Content(0), false, -1201);
    public static final xf2 measuredRemoveIcon = new xf2(new Content(1), false, -1202);
    public static final xf2 removeIcon = new xf2(new Content(1), false, -1203);
    public static final xf2 decreaseIcon = new xf2(new Content(2), false, -1204);
    public static final xf2 increaseIcon = new xf2(new Content(3), false, -1205);

    /** One content (Function2 of composer and changed) by kind: 0 badge, 1 remove, 2 decrease, 3 increase. */
    static final class Content implements oe4 {
        final int kind;

        Content(int kind) {
            this.kind = kind;
        }

        @Override
        public Object m(Object composerArg, Object changedArg) {
            zf4 composer = (zf4) composerArg;
            int changed = (Integer) changedArg;
            if (composer.V(changed & 1, (changed & 3) != 2)) {
                switch (this.kind) {
                    case 0:
                        CartRowParts.tagText("Promo", ColorFactory.of(4294967295L), composer, 0);
                        break;
                    case 1:
                        CartRowParts.surfaceIcon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Hapus", composer, 0);
                        break;
                    case 2:
                        CartRowParts.surfaceIcon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "Kurangi", composer, 0);
                        break;
                    default:
                        CartRowParts.surfaceIcon(AddKt.getAdd(Icons.Filled.INSTANCE), "Tambah", composer, 0);
                        break;
                }
            } else {
                composer.Y();
            }
            return h99.a;
        }
    }
}
