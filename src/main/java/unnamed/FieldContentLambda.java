/*
 * Builds one of two text fields for a lazy list scope, picked by value, both reading their text
 * from valueState and drawing with colorA, colorB and enabled. Each branch takes three callbacks
 * from the composer's slots: two are created once and reused, and the third is rebuilt whenever
 * navController changes. All of them pass to TextFields.textField.
 */
package unnamed;

/* Text field content lambdas selected by index */
public final class FieldContentLambda implements Function3 {
    public final int value;
    public final long colorA;
    public final long colorB;
    public final boolean enabled;
    public final NavController navController;
    public final MutableState valueState;
    public final MutableState secondaryState;

    public FieldContentLambda(long colorA, long colorB, boolean enabled, NavController navController, MutableState valueState, MutableState secondaryState, int value) {
        this.value = value;
        this.colorA = colorA;
        this.colorB = colorB;
        this.enabled = enabled;
        this.navController = navController;
        this.valueState = valueState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        LazyScope scope = (LazyScope) receiver;
        Composer c = (Composer) composer;
        int p = (Integer) flags;
        kotlin.Unit unit = Unit.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        // Value 0 and every other value run the same steps but differ in colour and in the
        // callback classes they build; only 0 selects the first branch.
        switch (this.value) {
            case 0:
                scope.getClass();
                // The field is emitted only when shouldExecute accepts bit 0 of p and whether p
                // masked by 0x11 differs from 16 (p=16 gives false, p=17 gives true); otherwise
                // the group is skipped. A slot equal to EMPTY means nothing has been cached yet,
                // so a callback is stored once with updateValue; the navigation callback is also
                // replaced when changed(navController) reports a new controller, so it never keeps
                // a stale one.
                if (c.shouldExecute(p & 1, (p & 0x11) != 16)) { String title = (String) this.valueState.getValue(); long color = ColorFactory.fromArgb(4284955319L); Object slot = c.nextSlot(); if (slot == empty) { slot = new OwnerContext(this.valueState, 28); c.updateValue(slot); } Function1 fn = (Function1) slot; Object slot2 = c.nextSlot(); if (slot2 == empty) { slot2 = new SecondaryStateHolder(this.secondaryState, 20); c.updateValue(slot2); } Function0 sup1 = (Function0) slot2; boolean changed = c.changed(this.navController); Object slot3 = c.nextSlot(); if (changed || slot3 == empty) { slot3 = new NavigationLambda(this.navController, 25); c.updateValue(slot3); } Function0 sup2 = (Function0) slot3; TextFields.textField(title, fn, sup1, this.colorA, this.colorB, color, null, this.enabled, sup2, c, 12779952, 64); } else { c.skipCurrentGroup(); } return unit;
            default:
                scope.getClass();
                if (c.shouldExecute(p & 1, (p & 0x11) != 16)) { String title = (String) this.valueState.getValue(); long color = ColorFactory.fromArgb(4280391411L); Object slot = c.nextSlot(); if (slot == empty) { slot = new ValueChangeLambda(this.valueState, 20); c.updateValue(slot); } Function1 fn = (Function1) slot; Object slot2 = c.nextSlot(); if (slot2 == empty) { slot2 = new SecondaryValueLambda(this.secondaryState, 7); c.updateValue(slot2); } Function0 sup1 = (Function0) slot2; boolean changed = c.changed(this.navController); Object slot3 = c.nextSlot(); if (changed || slot3 == empty) { slot3 = new ReportNavigationTask(this.navController, 10); c.updateValue(slot3); } Function0 sup2 = (Function0) slot3; TextFields.textField(title, fn, sup1, this.colorA, this.colorB, color, null, this.enabled, sup2, c, 12779952, 64); } else { c.skipCurrentGroup(); } return unit;
        }
    }
}
