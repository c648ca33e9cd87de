/*
 * Composable body for a deposit top-up form, laid out in a scrollable column that fills the size
 * and is inset by the scaffold padding. In order, it emits an optional customer header, a nominal
 * input, a switch bound to percentState, a note field, an optional deposit summary, an optional
 * badge, a weighted spacer and a submit button. Text and switch setters are remembered once per
 * composition. The click handler is remembered and rebuilt when any of its tracked inputs changes.
 * The order of rememberedValue calls ties each value to its slot, so reordering the calls
 * mismatches the stored setters.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.util.SessionManager;

import java.util.ArrayList;

public final class PaymentFormContent implements ComposableLambda {
   public PaymentFormContent(double amount, BadgeState loadingState, CustomerDepositViewModel posInterface,
      SessionManager sessionManager, CoroutineScope listener, Context context, long timestamp, boolean
      showDialog, MutableState customerState, MutableState dismissState, MutableState nominalState,
      MutableState percentState, MutableState hiddenState, ArrayList items,
      MutableState noteState, MutableState totalState, String title) {
      this.amount = amount;
      this.loadingState = loadingState;
      this.posInterface = posInterface;
      this.sessionManager = sessionManager;
      this.listener = listener;
      this.context = context;
      this.timestamp = timestamp;
      this.showDialog = showDialog;
      this.customerState = customerState;
      this.dismissState = dismissState;
      this.nominalState = nominalState;
      this.percentState = percentState;
      this.hiddenState = hiddenState;
      this.items = items;
      this.noteState = noteState;
      this.totalState = totalState;
      this.title = title;
   }

   public final double amount;
   public final BadgeState loadingState;
   public final CustomerDepositViewModel posInterface;
   public final SessionManager sessionManager;
   public final CoroutineScope listener;
   public final Context context;
   public final long timestamp;
   public final boolean showDialog;
   /**
    * Typed as read-only State although the constructor receives a MutableState; this class only
    * reads it.
    */
   public final State customerState;
   public final State dismissState;
   public final MutableState nominalState;
   public final MutableState percentState;
   public final MutableState hiddenState;
   public final ArrayList items;
   public final MutableState noteState;
   public final MutableState totalState;
   public final String title;

   @Override
   public final Object invoke(Object innerPadding, Object composer, Object integer) {
      EdgeInsets padding = (EdgeInsets) innerPadding;
      Composer p2 = (Composer) composer;
      int flags = (Integer) integer;
      padding.getClass();
      // When the caller has not supplied change bits for the padding, they are computed here: 4 if
      // the padding changed, 2 if it did not.
      if ((flags & 6) == 0) {
         flags |= p2.changed(padding) ? 4 : 2;
      }

      // When flags & 19 equals 18 (padding reported unchanged, bit 16 set and bit 1 clear), the
      // composer may skip the body, and the else branch calls skipToGroupEnd.
      if (p2.shouldExecute(flags & 1, (flags & 19) != 18)) {
         // Scrollable column holding the form
         Modifier columnModifier = ScrollModifiers.scroll(p2, Modifiers.padding(Padding.fillMaxSize, padding), true, 16.0F);
         MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            new SpacedArrangement(16.0F, true, new ArrangementLambda(10)), ComposeDefaults.start, p2, 6);
         int keyHash = Long.hashCode(p2.compositionId);
         CompositionLocalMap localMap = p2.currentCompositionLocalMap();
         Modifier materialized = ComposedModifiers.materialize(p2, columnModifier);
         ComposeUiNode.companion.getClass();
         NodeFactory factory = ColorStrings.constructor;
         // Creates the column node on first insertion and reuses it otherwise. The updaters below
         // then push the measure policy, composition locals, key hash and modifier into it. The
         // node is closed by the endReplaceableGroup(true) at the end of the body.
         p2.startReusableNode();
         if (p2.inserting) {
            p2.createNode(factory);
         } else {
            p2.useNode();
         }

         Updater.set(ColorStrings.setMeasurePolicy, p2, measurePolicy);
         Updater.set(ColorStrings.setCompositionLocals, p2, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ColorStrings.setCompositeKeyHash, p2, keyHashValue);
         Updater.init(ColorStrings.initCallback, p2);
         Updater.set(ColorStrings.setModifier, p2, materialized);
         Customer customer = (Customer) customerState.getValue();
         State dismiss = dismissState;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Each branch opens a group with its own key, even the empty one, so the composer's slot
         // layout stays aligned when the customer appears or disappears.
         if (customer == null) {
            p2.startReplaceableGroup(1995077105);
            p2.endReplaceableGroup(false);
         } else {
            p2.startReplaceableGroup(1995077106);
            ProgressKt.Progress(
               Padding.fillMaxWidth(modifier, 1.0F),
               null,
               null,
               false,
               0,
               0L,
               null,
               false,
               false,
               ComposableLambdaFactory.composableLambda(
                  1319027483,
                  new CustomerHeaderLambda(
                     9, customer, dismiss
                  ),
                  p2
               ),
               p2,
               805306374,
               510
            );
            p2.endReplaceableGroup(false);
         }

         MutableState nominal = nominalState;
         String nominalValue = (String) nominal.getValue();
         Modifier nominalModifier = Padding.fillMaxWidth(modifier, 1.0F);
         Object nominalSetter = p2.rememberedValue();
         Object empty = ComposerSentinels.EMPTY;
         // The EMPTY sentinel means nothing is stored yet in this slot, so the setter is created
         // once and then reused on every later composition.
         if (nominalSetter == empty) {
            nominalSetter = new StateSetterLambda(nominal, 24);
            p2.updateRememberedValue(nominalSetter);
         }

         InputFieldKt.InputField(
            nominalValue,
            (Function1) nominalSetter,
            "Nominal Top Up",
            nominalModifier,
            false,
            "0",
            false,
            p2,
            200112,
            80
         );
         MutableState percent = percentState;
         boolean percentValue = (Boolean) percent.getValue();
         Object percentSetter = p2.rememberedValue();
         if (percentSetter == empty) {
            percentSetter = new StateSetterLambda(percent, 25);
            p2.updateRememberedValue(percentSetter);
         }

         MutableState hidden = hiddenState;
         // The switch content lambda captures hiddenState, percentState and the items list.
         SwitchKt.Switch(
            percentValue,
            (Function1) percentSetter,
            Padding.fillMaxWidth(modifier, 1.0F),
            ComposableLambdaFactory.composableLambda(
               -1420122608,
               new NominalLambda(
                  hidden, percent, items, 2
               ),
               p2
            ),
            p2,
            3504,
            0
         );
         MutableState note = noteState;
         String noteValue = (String) note.getValue();
         Modifier noteModifier = Padding.fillMaxWidth(modifier, 1.0F);
         Object noteSetter = p2.rememberedValue();
         if (noteSetter == empty) {
            noteSetter = new StateSetterLambda(note, 26);
            p2.updateRememberedValue(noteSetter);
         }

         // Shows the note text with its remembered setter; the trailing integers are flag
         // arguments passed through to the callee.
         BottomSheet.show(
            noteValue,
            (Function1) noteSetter,
            noteModifier,
            false,
            false,
            null,
            ComposableSingletons.label,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            3,
            2,
            null,
            null,
            p2,
            1573296,
            905969664,
            7602104
         );
         double depositAmount = amount;

         // The deposit surface appears only for a positive amount; zero or negative amounts open
         // an empty group instead.
         if (depositAmount > 0.0) {
            p2.startReplaceableGroup(1997843732);
            Modifier depositModifier = Padding.fillMaxWidth(modifier, 1.0F);
            long background = SurfaceDefaults.color(4292932337L);
            SurfaceKt.Surface(
               depositModifier,
               DpPadding.roundedCorner(8.0F),
               background,
               0L,
               0.0F,
               0.0F,
               null,
               ComposableLambdaFactory.composableLambda(1239209264, new DepositLambda(
                     depositAmount, 2, dismiss
                  ), p2),
               p2,
               12583302,
               120
            );
            p2.endReplaceableGroup(false);
         } else {
            p2.startReplaceableGroup(2000152488);
            p2.endReplaceableGroup(false);
         }

         BadgeState badge = loadingState;

         if (badge.isVisible()) {
            p2.startReplaceableGroup(2000195764);
            BadgeKt.Badge(
               badge,
               null,
               true,
               p2,
               384,
               2
            );
            p2.endReplaceableGroup(false);
         } else {
            p2.startReplaceableGroup(2000307240);
            p2.endReplaceableGroup(false);
         }

         // The weight of 1 takes the remaining column height, which pushes the button to the
         // bottom.
         SpacerComposable.Spacer(p2, new WeightModifier(1.0F, true));
         Modifier buttonModifier = Padding.fillMaxWidth(modifier, 1.0F);
         PaddingValues defaultPadding = ButtonDefaults.contentPadding;
         Object colors = ButtonDefaults.buttonColors(SurfaceDefaults.color(4278225275L), 0L, 0L, p2, 14);
         Shape shape = DpPadding.roundedCorner(12.0F);
         Object contentPadding = Modifiers.paddingValues(0.0F, 14.0F, 1);

         SessionManager session = sessionManager;
         CoroutineScope scope = listener;
         // The handler is rebuilt when the session, scope, badge, context, view model, timestamp
         // or amount changes, or when none is stored yet. The states it captures are not part of
         // this check.
         boolean changed = p2.changedInstance(session) | p2.changedInstance(scope) | p2.changedInstance(badge);
         Context ctx = context;
         changed = changed | p2.changedInstance(ctx);
         CustomerDepositViewModel viewModel = posInterface;
         changed = changed | p2.changedInstance(viewModel);
         long time = timestamp;
         changed = changed | p2.changedLong(time) | p2.changedDouble(depositAmount);
         Object onClick = p2.rememberedValue();
         MutableState total = totalState;
         if (changed || onClick == empty) {
            onClick = new PaymentSubmitLambda(session, scope, total, hidden, viewModel, time,
                  depositAmount, title, badge, ctx,
                  note);
            p2.updateRememberedValue(onClick);
         }

         xf2 content = ComposableLambdaFactory.composableLambda(262285418,
               new ItemLambda(depositAmount,
                     total, 3),
               p2);
         // The showDialog constructor argument is passed through as the button's third argument.
         ButtonKt.Button(
            (Function0) onClick,
            buttonModifier,
            showDialog,
            shape,
            colors,
            null,
            null,
            contentPadding,
            content,
            p2,
            817889328,
            352
         );
         p2.endReplaceableGroup(true);
      } else {
         p2.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
