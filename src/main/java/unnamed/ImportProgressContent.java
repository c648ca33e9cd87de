/*
 * Builds the label for one of three buttons from a count and a boolean state. Variant 0 gives the
 * save text, variant 1 the import text with "Pelanggan", and any other variant the import text
 * with "Produk". Each branch reads the state's value while building, so the shown text follows
 * that value. The two import branches put an 18.0F-sized element before the text: e97.a with the
 * accent colour while the state is true, tp4.a otherwise. In both cases gpa.a with an 8.0F
 * modifier sits between that element and the text.
 */
package unnamed;

// Label content for the save and import buttons; variant picks which texts are shown.
public final class ImportProgressContent implements qe4 {
   public final int variant;
   public final int count;
   public final q16 inProgress;

   public ImportProgressContent(int count, int variant, q16 inProgress) {
      this.variant = variant;
      this.count = count;
      this.inProgress = inProgress;
   }

   @Override
   public final Object j(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      rv5 modifier = rv5.c;
      kotlin.Unit unit = h99.a;
      yd8 state = this.inProgress;
      int count = this.count;
      zf4 composer;
      int changed;
      StringBuilder text;
      switch(variant) {
      case 0:
         composer = (zf4)composerArg;
         changed = (Integer)changedArg;
         // The body runs only when composer.V returns true; it gets the low bit of changed and
         // whether changed & 17 differs from 16. For changed = 16 that second argument is false,
         // and for changed = 17 it is true. Otherwise composer.Y() is called instead.
         if(composer.V(changed & 1, (changed & 17) != 16)) {
            // While the state is true the fixed text "Menyimpan…" is shown and count is unused.
            // Otherwise count goes to StringHelper.surround with "Simpan " and " harga".
            mx8.b(((Boolean)state.getValue()).booleanValue() ? "Menyimpan…" : StringHelper.surround(count, "Simpan ", " harga"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.Y();
         }

         // Every variant returns the Unit from h99.a, whichever branch ran.
         return unit;
      case 1:
         composer = (zf4)composerArg;
         changed = (Integer)changedArg;
         if(composer.V(changed & 1, (changed & 17) != 16)) {
            if(((Boolean)state.getValue()).booleanValue()) {
               // Each branch calls e0 with its own constant, and the single q(false) after the if
               // is reached from either branch.
               composer.e0(1354839656);
               e97.a(i98.p(modifier, 18.0F), ((AppColors2)composer.k(LocalAppColors.Current)).accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
               gpa.a(composer, i98.t(modifier, 8.0F));
               // With count 12 this builds "Mengimport 12 Pelanggan...", while the idle branch
               // below builds "Import 12 Pelanggan".
               text = new StringBuilder("Mengimport ");
               text.append(count);
               text.append(" Pelanggan...");
               mx8.b(text.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.e0(1355252514);
               tp4.a(lx4.m(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
               gpa.a(composer, i98.t(modifier, 8.0F));
               text = new StringBuilder("Import ");
               text.append(count);
               text.append(" Pelanggan");
               mx8.b(text.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }

            composer.q(false);
         } else {
            composer.Y();
         }

         return unit;
      // Any variant other than 0 and 1 lands here. It mirrors variant 1 with "Produk" in place of
      // "Pelanggan" and with different e0 constants.
      default:
         composer = (zf4)composerArg;
         changed = (Integer)changedArg;
         if(composer.V(changed & 1, (changed & 17) != 16)) {
            if(((Boolean)state.getValue()).booleanValue()) {
               composer.e0(404854546);
               e97.a(i98.p(modifier, 18.0F), ((AppColors2)composer.k(LocalAppColors.Current)).accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
               gpa.a(composer, i98.t(modifier, 8.0F));
               text = new StringBuilder("Mengimport ");
               text.append(count);
               text.append(" Produk...");
               mx8.b(text.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.e0(405264428);
               tp4.a(lx4.m(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
               gpa.a(composer, i98.t(modifier, 8.0F));
               text = new StringBuilder("Import ");
               text.append(count);
               text.append(" Produk");
               mx8.b(text.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }

            composer.q(false);
         } else {
            composer.Y();
         }

         return unit;
      }
   }
}
