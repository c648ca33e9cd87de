/*
 * Implements one three-argument callback, j, whose behaviour depends on the kind field. Kinds 0,
 * 1, 2, 3, 5 and 6 and the default branch emit UI through the composer passed as arg1. Kind 4
 * treats its arguments as a payment amount, method and note and hands a SubmitPaymentTask to
 * sha.d. The constructors only store kind, primary, secondary and longValue; j casts the two
 * objects to the types its branch expects, so a kind paired with the wrong payload fails with
 * ClassCastException. The UI branches share one shape: check the changed flags, set up each row,
 * column or box through the gk2 setters in a fixed order, emit text, icons and nested content,
 * then close them. The default branch and the kind 6 buttons read their click handlers back with
 * composer.S() and rebuild them only when an input check reports a change.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.data.entity.PaymentMethod;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.DrawerTarget;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared three-argument lambda whose body is picked by {@code kind}: mostly composable
 * UI blocks, plus one payment callback.
 */
public final class PosUiLambda implements qe4 {
   /**
    * Selects the branch of j: 0 product card, 1 order item, 2 title and subtitle, 3
    * expiring-points card, 4 payment callback, 5 icon with label, 6 price action buttons. Kind 7,
    * and any other value outside 0 to 6, reaches the default receipt branch.
    */
   public final int kind;
   /**
    * Payload whose type depends on kind: Product, CustomerOrder, subtitle String, ExpiringPoints,
    * PaymentRepository, rr4 icon, b46 navigator, or js2 owner in the default branch.
    */
   public final Object primary;
   /**
    * In kinds 0, 2 and 5 this goes into color positions: gc2.c, the third argument of mx8.b and
    * the tint of tp4.a. In kinds 1, 3, 4 and 6 and the default branch it is forwarded unchanged to
    * OrderDetailContentLambda, TintedContent, SubmitPaymentTask, NavigationAction2 or
    * ReceiptClickAction.
    */
   public final long longValue;
   /**
    * Second payload: category String, q16 action, title String, SimpleDateFormat, BadgeState,
    * label String, yd8 state holder, or Context in the default branch.
    */
   public final Object secondary;

   /**
    * Stores all four values as given with no check, so the caller must pair kind with objects that
    * match the casts its branch of j performs.
    */
   public PosUiLambda(int kind, long longValue, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.longValue = longValue;
      this.secondary = secondary;
   }

   /**
    * Fixes kind 7, which j handles in its default branch. Owner and context become primary and
    * secondary, and longValue becomes the id passed to ReceiptClickAction.
    */
   public PosUiLambda(js2 owner, Context context, long longValue) {
      this.kind = 7;
      this.primary = owner;
      this.secondary = context;
      this.longValue = longValue;
   }

   /**
    * Fixes kind 2. The parameter named secondary is the title and the one named primary is the
    * subtitle, matching the casts in case 2, so callers pass the title before the subtitle.
    */
   public PosUiLambda(long longValue, String secondary, String primary) {
      this.kind = 2;
      this.secondary = secondary;
      this.longValue = longValue;
      this.primary = primary;
   }

   /**
    * Every branch returns unit (h99.a). In the UI branches arg0 is a scope, arg1 the composer and
    * arg2 the changed flags as an Integer. A null arg2 throws NullPointerException when unboxed.
    * In kind 4 the three arguments are the amount, the payment method and the note.
    */
   @Override
   public final Object j(Object arg0, Object arg1, Object arg2) {
      int kind = this.kind;
      // Compared with the values read back through composer.S() in kind 6 and the default branch;
      // a read equal to this marker forces the click handler to be built and stored.
      Object empty = nk2.a;
      long longValue = this.longValue;
      // Base modifier that every size, padding and weight modifier below starts from; it is also
      // passed as is where a node needs no extra modifier.
      rv5 modifier = rv5.c;
      kotlin.Unit unit = h99.a;
      // Always false, so in kind 5 and the default branch the expression (changed & 0x11) != 16 ?
      // true : fallback equals the plain comparison used by the other branches.
      boolean fallback = false;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch (kind) {
         case 0: {
            // Product card: image or initials, name, category chip, price and optional badge
            Product product = (Product) primary;
            // Category must be non-null because length() is called on it below; an empty string
            // only hides the chip.
            String category = (String) secondary;
            ed2 scope = (ed2) arg0;
            zf4 composer = (zf4) arg1;
            int changed = (Integer) arg2;
            me0 verticalAlignment = ba2.v0;
            // Throws NullPointerException when scope is null; the returned class is not used, and
            // scope is not read again.
            scope.getClass();
            // The second argument tests bits 0x11 of changed against 16. For changed = 16, 16 &
            // 0x11 = 16, giving false; changed = 17 gives 17 and changed = 0 gives 0, both true.
            // When V returns false, the else branch calls composer.Y() and no card is emitted.
            if (composer.V(changed & 1, (changed & 0x11) != 16)) {
               uv5 rowModifier = i98.f(modifier, 1.0F);
               yr7 rowPolicy = xr7.a(new kt(12.0F, true, new j(10)), verticalAlignment, composer, 54);
               // Long.hashCode folds the 64-bit T into an int as high half XOR low half; for
               // example, T = 0x100000002 gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.T);
               bs6 localMap = composer.m();
               uv5 materialized = dsa.h(composer, rowModifier);
               hk2.m.getClass();
               al2 factory = gk2.b;
               // After i0, the node is built from factory when composer.S is true and r0 is called
               // otherwise. The setters then run in the order measure policy, local map, key hash,
               // applyNode, modifier. The same sequence repeats for every nested row, column and
               // box below.
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               rm setMeasurePolicy = gk2.f;
               kx4.l(setMeasurePolicy, composer, rowPolicy);
               rm setLocalMap = gk2.e;
               kx4.l(setLocalMap, composer, localMap);
               Integer hashKey = keyHash;
               rm setKeyHash = gk2.g;
               kx4.l(setKeyHash, composer, hashKey);
               zg applyNode = gk2.h;
               kx4.k(applyNode, composer);
               rm setModifier = gk2.d;
               kx4.l(setModifier, composer, materialized);
               // The image tile is a 64 square from i98.p, layered through mn9.b and gha.a. It
               // uses color-scheme member r at 0.3 through gc2.c, and the same 12-radius rr7 shape
               // in both layers.
               uv5 imageBoxModifier = gha.a(mn9.b(i98.p(modifier, 64.0F), gc2.c(0.3F, ((nc2) composer.k(pc2.a)).r), rr7.a(12.0F)), 1.0F,
                       jra.c(4293454056L), rr7.a(12.0F));
               ne0 center = ba2.Z;
               br5 boxPolicy = ji0.c(center, false);
               int boxKeyHash = Long.hashCode(composer.T);
               bs6 boxLocalMap = composer.m();
               uv5 boxMaterialized = dsa.h(composer, imageBoxModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, boxPolicy);
               kx4.l(setLocalMap, composer, boxLocalMap);
               // r72.v gets the box key hash with the same setKeyHash and applyNode as the outer
               // row, in place of the separate kx4 calls made there.
               r72.v(boxKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, boxMaterialized);
               // getImageUrl is read twice, once for this test and once for o57.b. Each branch
               // opens its own e0 key and closes with q(false), so the image and the initials sit
               // in differently keyed groups.
               if (product.getImageUrl() != null) {
                  composer.e0(137783652);
                  o57.b(product.getImageUrl(), uqa.g(i98.c, rr7.a(12.0F)), jq2.a, 0, composer, 384, 8);
                  composer.q(false);
               } else {
                  composer.e0(137988996);
                  uv5 clipped = uqa.g(i98.c, rr7.a(12.0F));
                  gc2[] colors = new gc2[2];
                  // Both gradient stops come from longValue, at 0.8 and 0.6 through gc2.c, so the
                  // fallback tile follows whatever color the card was built with.
                  long startColor = gc2.c(0.8F, longValue);
                  colors[0] = new gc2(startColor);
                  long endColor = gc2.c(0.6F, longValue);
                  colors[1] = new gc2(endColor);
                  List colorList = ac2.j(colors);
                  uv5 gradient = mn9.a(clipped, new ig5(colorList, 0L, 9187343241974906880L), null, 6);
                  br5 initialsPolicy = ji0.c(center, false);
                  int initialsKeyHash = Long.hashCode(composer.T);
                  bs6 initialsLocalMap = composer.m();
                  uv5 initialsMaterialized = dsa.h(composer, gradient);
                  composer.i0();
                  if (composer.S) {
                     composer.l(factory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, initialsPolicy);
                  kx4.l(setLocalMap, composer, initialsLocalMap);
                  r72.v(initialsKeyHash, composer, setKeyHash, composer, applyNode);
                  kx4.l(setModifier, composer, initialsMaterialized);
                  // First letters of up to two words of the product name
                  Iterable words = zb2.b0(bj8.W(product.getName(), new String[]{" "}, 6), 2);
                  ArrayList letters = new ArrayList<>();
                  for (String word : (Iterable<String>) words) {
                     Character firstChar = bj8.F(word);
                     String letter;
                     if (firstChar != null) {
                        // Upper-casing with Locale.ROOT keeps the initials the same whatever the
                        // device locale, avoiding locale-specific case rules.
                        letter = bh0.f(firstChar).toUpperCase(Locale.ROOT);
                        letter.getClass();
                     } else {
                        letter = null;
                     }
                     if (letter != null) {
                        letters.add(letter);
                     }
                  }
                  String joined = zb2.N(letters, "", null, null, null, 62);
                  String initials = joined.length() == 0 ? "P" : joined;
                  iy8 initialsStyle = ((h89) composer.k(j89.a)).f;
                  za4 bold = za4.r0;
                  mx8.b(initials, null, gc2.e, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, initialsStyle, composer, 1573248, 0,
                          131002);
                  // These calls end the initials box and then the e0 group opened for this branch,
                  // in reverse of their opening order.
                  composer.q(true);
                  composer.q(false);
               }
               // r72.f is called with weight 1.0, and its result becomes the modifier of the
               // column that holds the name, the chip and the price row.
               r95 weight = r72.f(composer, true, 1.0F, true);
               dd2 columnPolicy = bd2.a(new kt(4.0F, true, new j(10)), ba2.x0, composer, 6);
               int columnKeyHash = Long.hashCode(composer.T);
               bs6 columnLocalMap = composer.m();
               uv5 columnMaterialized = dsa.h(composer, weight);
               hk2.m.getClass();
               al2 columnFactory = gk2.b;
               composer.i0();
               if (composer.S) {
                  composer.l(columnFactory);
               } else {
                  composer.r0();
               }
               rm columnSetMeasurePolicy = gk2.f;
               kx4.l(columnSetMeasurePolicy, composer, columnPolicy);
               rm columnSetLocalMap = gk2.e;
               kx4.l(columnSetLocalMap, composer, columnLocalMap);
               Integer columnHashKey = columnKeyHash;
               rm columnSetKeyHash = gk2.g;
               kx4.l(columnSetKeyHash, composer, columnHashKey);
               zg columnApplyNode = gk2.h;
               kx4.k(columnApplyNode, composer);
               rm columnSetModifier = gk2.d;
               kx4.l(columnSetModifier, composer, columnMaterialized);
               String name = product.getName();
               or3 typographyLocal = j89.a;
               iy8 nameStyle = ((h89) composer.k(typographyLocal)).h;
               mx8.b(name, null, 0L, 0L, za4.q0, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 1572864,
                       24960, 110526);
               // Both branches open and close an e0 group with their own key, so an empty category
               // still produces a keyed group, just without content.
               if (category.length() > 0) {
                  composer.e0(20662836);
                  long chipColor = gc2.c(0.15F, longValue);
                  // The chip background is longValue at 0.15 through gc2.c. LabelChipContent gets
                  // the category text, the same longValue and the code 3.
                  yo8.a(null, rr7.a(4.0F), chipColor, 0L, 0.0F, 0.0F, null, tra.h(-63888352, new LabelChipContent(category, longValue, 3), composer),
                          composer, 12582912, 121);
                  composer.q(false);
               } else {
                  composer.e0(20949772);
                  composer.q(false);
               }
               yr7 priceRowPolicy = xr7.a(new kt(8.0F, true, new j(10)), verticalAlignment, composer, 54);
               int priceKeyHash = Long.hashCode(composer.T);
               bs6 priceLocalMap = composer.m();
               uv5 priceMaterialized = dsa.h(composer, modifier);
               composer.i0();
               if (composer.S) {
                  composer.l(columnFactory);
               } else {
                  composer.r0();
               }
               kx4.l(columnSetMeasurePolicy, composer, priceRowPolicy);
               kx4.l(columnSetLocalMap, composer, priceLocalMap);
               r72.v(priceKeyHash, composer, columnSetKeyHash, composer, columnApplyNode);
               kx4.l(columnSetModifier, composer, priceMaterialized);
               CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
               double price = product.getPrice();
               formatter.getClass();
               // The price text comes only from CurrencyFormatter.format. formatter.getClass()
               // checks that INSTANCE is non-null and has no other effect.
               String priceText = CurrencyFormatter.format(price);
               iy8 priceStyle = ((h89) composer.k(typographyLocal)).k;
               za4 semiBold = za4.Z;
               or3 colorSchemeLocal = pc2.a;
               mx8.b(priceText, null, ((nc2) composer.k(colorSchemeLocal)).a, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer,
                       1572864, 0, 131002);
               // Featured products get a badge whose content is the fixed
               // ProductCardSingletons.badge, so every featured card shows the same badge. Other
               // products get an empty keyed group.
               if (product.isFeatured()) {
                  composer.e0(-1824453954);
                  long badgeColor = jra.c(4292984551L);
                  yo8.a(null, rr7.a(4.0F), badgeColor, 0L, 0.0F, 0.0F, null, ProductCardSingletons.badge, composer, 12583296, 121);
                  composer.q(false);
               } else {
                  composer.e0(-1824138064);
                  composer.q(false);
               }
               // These q(true) calls follow the nesting in reverse: price row, then info column,
               // before the trailing icon is added to the outer row.
               composer.q(true);
               composer.q(true);
               rr4 trailingIcon = cj8.e();
               long iconTint = ((nc2) composer.k(colorSchemeLocal)).s;
               // The trailing icon from cj8.e() is 24 in size and tinted with color-scheme member
               // s; the outer row is closed right after.
               tp4.a(trailingIcon, null, i98.p(modifier, 24.0F), iconTint, composer, 432, 0);
               composer.q(true);
            } else {
               composer.Y();
            }
            return unit;
         }
         case 1: {
            // Order list item
            CustomerOrder order = (CustomerOrder) primary;
            // Secondary is cast to q16 here and again to MutableValue when the detail content is
            // built, so the object must satisfy both casts.
            q16 orderAction = (q16) secondary;
            va5 itemScope = (va5) arg0;
            zf4 composer = (zf4) arg1;
            int changed = (Integer) arg2;
            itemScope.getClass();
            if (composer.V(changed & 1, (changed & 0x11) != 16)) {
               // isPending is lx4.h applied to the order status and the literal "PENDING". It is
               // computed once per pass and handed to the detail content.
               boolean isPending = lx4.h(order.getStatus(), "PENDING");
               // The full-width item passes the order, longValue, the pending flag and the action
               // to OrderDetailContentLambda, wrapped by tra.h under a fixed key.
               kba.a(i98.f(modifier, 1.0F), null, null, false, 0, 0L, null, false, false,
                       tra.h(-1402596958, new OrderDetailContentLambda(order, this.longValue, isPending, (MutableValue) orderAction), composer), composer, 805306374, 510);
            } else {
               composer.Y();
            }
            return unit;
         }
         case 2: {
            // Centered title and subtitle
            String title = (String) secondary;
            String subtitle = (String) primary;
            ed2 scope = (ed2) arg0;
            zf4 composer = (zf4) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            if (composer.V(changed & 1, (changed & 0x11) != 16)) {
               uv5 columnModifier = i98.f(modifier, 1.0F);
               le0 horizontalAlignment = ba2.y0;
               // The column centers its children horizontally with ba2.y0, spacing them 4 apart.
               dd2 columnPolicy = bd2.a(new kt(4.0F, true, new j(10)), horizontalAlignment, composer, 54);
               int keyHash = Long.hashCode(composer.T);
               bs6 localMap = composer.m();
               uv5 materialized = dsa.h(composer, columnModifier);
               hk2.m.getClass();
               al2 factory = gk2.b;
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(gk2.f, composer, columnPolicy);
               kx4.l(gk2.e, composer, localMap);
               Integer hashKey = keyHash;
               kx4.l(gk2.g, composer, hashKey);
               kx4.k(gk2.h, composer);
               kx4.l(gk2.d, composer, materialized);
               or3 typographyLocal = j89.a;
               iy8 titleStyle = ((h89) composer.k(typographyLocal)).h;
               za4 bold = za4.r0;
               // The title is bold, and longValue is passed in the color position. The subtitle
               // instead takes color-scheme member s and style o.
               mx8.b(title, null, this.longValue, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                       131002);
               iy8 subtitleStyle = ((h89) composer.k(typographyLocal)).o;
               mx8.b(subtitle, null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                       composer, 0, 0, 131066);
               composer.q(true);
            } else {
               composer.Y();
            }
            return unit;
         }
         case 3: {
            // Customer card with points that are about to expire
            ExpiringPoints entry = (ExpiringPoints) primary;
            // Secondary is cast to SimpleDateFormat but is used only through DateFormat.format for
            // the expiry date.
            DateFormat dateFormat = (SimpleDateFormat) secondary;
            ed2 scope = (ed2) arg0;
            zf4 composer = (zf4) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            if (composer.V(changed & 1, (changed & 0x11) != 16)) {
               // The card column is full width and passed through nua.i with 16. It contains a
               // header row, a footer row and a total line, in that order.
               uv5 cardModifier = nua.i(i98.f(modifier, 1.0F), 16.0F);
               ht verticalArrangement = o97.i;
               le0 startAlignment = ba2.x0;
               dd2 columnPolicy = bd2.a(verticalArrangement, startAlignment, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               bs6 localMap = composer.m();
               uv5 materialized = dsa.h(composer, cardModifier);
               hk2.m.getClass();
               al2 factory = gk2.b;
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               rm setMeasurePolicy = gk2.f;
               kx4.l(setMeasurePolicy, composer, columnPolicy);
               rm setLocalMap = gk2.e;
               kx4.l(setLocalMap, composer, localMap);
               Integer hashKey = keyHash;
               rm setKeyHash = gk2.g;
               kx4.l(setKeyHash, composer, hashKey);
               zg applyNode = gk2.h;
               kx4.k(applyNode, composer);
               rm setModifier = gk2.d;
               kx4.l(setModifier, composer, materialized);
               uv5 headerModifier = i98.f(modifier, 1.0F);
               me0 verticalAlignment = ba2.v0;
               yr7 headerPolicy = xr7.a(o97.c, verticalAlignment, composer, 48);
               int headerKeyHash = Long.hashCode(composer.T);
               bs6 headerLocalMap = composer.m();
               uv5 headerMaterialized = dsa.h(composer, headerModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, headerPolicy);
               kx4.l(setLocalMap, composer, headerLocalMap);
               r72.v(headerKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, headerMaterialized);
               uv5 avatarSize = i98.p(modifier, 48.0F);
               gc2[] colors = new gc2[2];
               // Unlike the product card, the avatar gradient uses one fixed color constant at 0.8
               // and 0.6 rather than longValue, so every customer avatar looks the same.
               long startColor = gc2.c(0.8F, jra.c(4282339765L));
               colors[0] = new gc2(startColor);
               long endColor = gc2.c(0.6F, jra.c(4282339765L));
               colors[1] = new gc2(endColor);
               List colorList = ac2.j(colors);
               uv5 avatarModifier = mn9.a(avatarSize, new ig5(colorList, 0L, 9187343241974906880L), rr7.a(12.0F), 4);
               br5 avatarPolicy = ji0.c(ba2.Z, false);
               int avatarKeyHash = Long.hashCode(composer.T);
               bs6 avatarLocalMap = composer.m();
               uv5 avatarMaterialized = dsa.h(composer, avatarModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, avatarPolicy);
               kx4.l(setLocalMap, composer, avatarLocalMap);
               r72.v(avatarKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, avatarMaterialized);
               Customer customer = entry.customer;
               // Shows the first character of the customer name, upper-cased with Locale.ROOT.
               // When bj8.F returns null, for example for an empty name, "C" is shown instead.
               Character firstChar = bj8.F(customer.getName());
               String initial;
               if (firstChar != null) {
                  initial = bh0.f(firstChar).toUpperCase(Locale.ROOT);
                  initial.getClass();
               } else {
                  initial = "C";
               }
               iy8 initialStyle = dka.o(composer).g;
               za4 bold = za4.r0;
               mx8.b(initial, null, gc2.e, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, initialStyle, composer, 1573248, 0,
                       131002);
               composer.q(true);
               // gpa.a inserts a 12-wide element between the avatar and the info column, built
               // with i98.t.
               gpa.a(composer, i98.t(modifier, 12.0F));
               r95 weight = new r95(1.0F, true);
               dd2 infoPolicy = bd2.a(verticalArrangement, startAlignment, composer, 0);
               int infoKeyHash = Long.hashCode(composer.T);
               bs6 infoLocalMap = composer.m();
               uv5 infoMaterialized = dsa.h(composer, weight);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, infoPolicy);
               kx4.l(setLocalMap, composer, infoLocalMap);
               r72.v(infoKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, infoMaterialized);
               String name = customer.getName();
               iy8 nameStyle = dka.o(composer).h;
               mx8.b(name, null, 0L, 0L, za4.q0, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0,
                       131006);
               // The phone line appears only when getPhone() is non-null, and getPhone() is read a
               // second time for the text. A null phone leaves only an empty keyed group.
               if (customer.getPhone() != null) {
                  composer.e0(1737263444);
                  String phone = customer.getPhone();
                  iy8 phoneStyle = dka.o(composer).l;
                  mx8.b(phone, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, phoneStyle, composer, 0,
                          0, 131066);
                  composer.q(false);
               } else {
                  composer.e0(1737513986);
                  composer.q(false);
               }
               composer.q(true);
               // The chip at the end of the header wraps TintedContent built from longValue and 5,
               // on a fixed background color with an 8-radius shape.
               yo8.a(null, rr7.a(8.0F), jra.c(4294929259L), 0L, 0.0F, 0.0F, null,
                       tra.h(1441925019, new TintedContent(longValue, 5, (byte) 0), composer), composer, 12583296, 121);
               yl4.s(composer, true, modifier, 12.0F, composer);
               uv5 footerModifier = i98.f(modifier, 1.0F);
               yr7 footerPolicy = xr7.a(o97.Z, ba2.w0, composer, 54);
               int footerKeyHash = Long.hashCode(composer.T);
               bs6 footerLocalMap = composer.m();
               uv5 footerMaterialized = dsa.h(composer, footerModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, footerPolicy);
               kx4.l(setLocalMap, composer, footerLocalMap);
               r72.v(footerKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, footerMaterialized);
               dd2 expiringPolicy = bd2.a(verticalArrangement, startAlignment, composer, 0);
               int expiringKeyHash = Long.hashCode(composer.T);
               bs6 expiringLocalMap = composer.m();
               uv5 expiringMaterialized = dsa.h(composer, modifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, expiringPolicy);
               kx4.l(setLocalMap, composer, expiringLocalMap);
               r72.v(expiringKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, expiringMaterialized);
               iy8 expiringLabelStyle = dka.o(composer).o;
               // The fixed labels here and at "Expired" use color-scheme member s and style o,
               // matching the phone and total lines.
               mx8.b("Point Akan Expired", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                       0, expiringLabelStyle, composer, 6, 0, 131066);
               yr7 pointsRowPolicy = xr7.a(new kt(4.0F, true, new j(10)), verticalAlignment, composer, 54);
               int pointsKeyHash = Long.hashCode(composer.T);
               bs6 pointsLocalMap = composer.m();
               uv5 pointsMaterialized = dsa.h(composer, modifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, pointsRowPolicy);
               kx4.l(setLocalMap, composer, pointsLocalMap);
               r72.v(pointsKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, pointsMaterialized);
               // The points icon uses the same fixed color constant as the points count beside it
               // and the header chip background.
               tp4.a(spa.d(), null, i98.p(modifier, 20.0F), jra.c(4294929259L), composer, 3504, 0);
               Object[] formatArgs = new Object[1];
               formatArgs[0] = entry.points;
               // Formats with the default locale's grouping separator: 12500 becomes "12,500" in
               // an English locale and "12.500" in an Indonesian one. entry.points must be an
               // integral value, or String.format throws IllegalFormatConversionException.
               String pointsText = String.format("%,d", Arrays.copyOf(formatArgs, 1));
               iy8 pointsStyle = dka.o(composer).g;
               mx8.b(pointsText, null, jra.c(4294929259L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, pointsStyle, composer,
                       1573248, 0, 131002);
               composer.q(true);
               composer.q(true);
               // The expiry column is aligned with ba2.z0, while the column holding the points
               // uses startAlignment.
               dd2 expiryPolicy = bd2.a(verticalArrangement, ba2.z0, composer, 48);
               int expiryKeyHash = Long.hashCode(composer.T);
               bs6 expiryLocalMap = composer.m();
               uv5 expiryMaterialized = dsa.h(composer, modifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, expiryPolicy);
               kx4.l(setLocalMap, composer, expiryLocalMap);
               r72.v(expiryKeyHash, composer, setKeyHash, composer, applyNode);
               kx4.l(setModifier, composer, expiryMaterialized);
               iy8 expiredLabelStyle = dka.o(composer).o;
               mx8.b("Expired", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, expiredLabelStyle, composer,
                       6, 0, 131066);
               // expiresAt is treated as milliseconds since the epoch, as Date(long) expects, and
               // the text follows the pattern of the shared dateFormat.
               String expiryText = dateFormat.format(new Date(entry.expiresAt));
               expiryText.getClass();
               iy8 expiryStyle = dka.o(composer).k;
               mx8.b(expiryText, null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, expiryStyle, composer, 1572864, 0,
                       131006);
               gpa.a(composer, no5.y(composer, true, true, modifier, 8.0F));
               // totalText is built by yl4.k from the "%,d" pattern, the customer's points, the
               // count 1 and the "Total point: " prefix. Those points are the customer's total,
               // not the expiring amount shown above.
               String totalText = yl4.k("%,d", new Object[]{customer.getPoints()}, 1, "Total point: ");
               iy8 totalStyle = dka.o(composer).o;
               mx8.b(totalText, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0,
                       131066);
               composer.q(true);
            } else {
               composer.Y();
            }
            return unit;
         }
         case 4: {
            // Payment callback: (amount, method, note) launches the payment on the view model scope
            PaymentRepository viewModel = (PaymentRepository) primary;
            BadgeState state = (BadgeState) secondary;
            // Unboxing a null amount throws NullPointerException. Method may be null, in which
            // case methodName and methodId are both null.
            double amount = (Double) arg0;
            PaymentMethod method = (PaymentMethod) arg1;
            String note = (String) arg2;
            String methodName = method != null ? method.getName() : null;
            // The id is boxed into a Long so that the null case can be passed on to
            // SubmitPaymentTask.
            Long methodId = method != null ? Long.valueOf(method.getId()) : null;
            // The drawer target is read from the BadgeState each time the callback runs, not when
            // the lambda is created.
            DrawerTarget target = state.getDrawerTarget();
            na2 viewModelScope = n5a.c(viewModel);
            se3 dispatchers = pl3.a;
            // SubmitPaymentTask receives longValue first, then the amount, method name and id,
            // note, drawer target, null and the code 1. It is handed to sha.d with the view model
            // scope and ie3.i, and the callback returns unit without using a result.
            sha.d(viewModelScope, ie3.i, null, new SubmitPaymentTask(viewModel, this.longValue, amount, methodName, methodId, note, target, null, 1), 2);
            return unit;
         }
         case 5: {
            // Icon followed by a label, both tinted with the same color
            rr4 icon = (rr4) primary;
            String label = (String) secondary;
            ed2 scope = (ed2) arg0;
            zf4 composer = (zf4) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            // Same test as in the other UI branches, since fallback is false. For example, changed
            // = 16 skips to composer.Y().
            if (composer.V(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
               uv5 rowModifier = nua.i(modifier, 16.0F);
               me0 verticalAlignment = ba2.v0;
               yr7 rowPolicy = xr7.a(new kt(12.0F, true, new j(10)), verticalAlignment, composer, 54);
               int keyHash = Long.hashCode(composer.T);
               bs6 localMap = composer.m();
               uv5 materialized = dsa.h(composer, rowModifier);
               hk2.m.getClass();
               al2 factory = gk2.b;
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(gk2.f, composer, rowPolicy);
               kx4.l(gk2.e, composer, localMap);
               Integer hashKey = keyHash;
               kx4.l(gk2.g, composer, hashKey);
               kx4.k(gk2.h, composer);
               kx4.l(gk2.d, composer, materialized);
               long tint = this.longValue;
               // The icon and the label share the tint taken from longValue. The label passes a
               // null style, and the icon passes null for its modifier.
               tp4.a(icon, null, null, tint, composer, 48, 4);
               mx8.b(label, null, tint, 0L, za4.q0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                       262074);
               composer.q(true);
            } else {
               composer.Y();
            }
            return unit;
         }
         case 6: {
            // Action buttons shown depending on the current state values
            b46 navigator = (b46) primary;
            yd8 stateHolder = (yd8) secondary;
            va5 itemScope = (va5) arg0;
            zf4 composer = (zf4) arg1;
            int changed = (Integer) arg2;
            itemScope.getClass();
            if (composer.V(changed & 1, (changed & 0x11) != 16)) {
               uv5 rowModifier = i98.f(modifier, 1.0F);
               yr7 rowPolicy = xr7.a(new kt(8.0F, true, new j(10)), ba2.u0, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               bs6 localMap = composer.m();
               uv5 materialized = dsa.h(composer, rowModifier);
               hk2.m.getClass();
               al2 factory = gk2.b;
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }
               kx4.l(gk2.f, composer, rowPolicy);
               kx4.l(gk2.e, composer, localMap);
               Integer hashKey = keyHash;
               kx4.l(gk2.g, composer, hashKey);
               kx4.k(gk2.h, composer);
               kx4.l(gk2.d, composer, materialized);
               // getValue is read separately for each button, so each condition sees the value at
               // the moment of its own read. A null value shows neither button.
               PriceState value = (PriceState) stateHolder.getValue();
               // For example, primaryAmount 15000 with secondaryAmount 0 shows only the first
               // button, and 0 with 5000 shows only the second.
               if (value != null && value.primaryAmount > 0.0) {
                  composer.e0(-2115656342);
                  // Uses | rather than ||, so both composer.i on the navigator and composer.f on
                  // longValue run on every pass.
                  boolean invalid = composer.i(navigator) | composer.f(longValue);
                  Object remembered = composer.S();
                  // A new NavigationAction2 with code 18 is built and stored through o0 only when
                  // one input check reports a change or the read equals empty. Otherwise the
                  // stored instance is reused as onClick.
                  if (invalid || remembered == empty) {
                     remembered = new NavigationAction2(navigator, longValue, 18);
                     composer.o0(remembered);
                  }
                  yd4 onClick = (yd4) remembered;
                  if (!(1.0F > 0.0)) {
                     qt4.a("invalid weight; must be greater than zero");
                  }
                  // The weight is 1.0, the same as the second button's, so both buttons are given
                  // equal weight in the row.
                  r95 weight = new r95(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                  qr7 shape = rr7.a(12.0F);
                  th6 buttonDefaults = nr0.a;
                  yma.a(onClick, weight, false, shape, nr0.a(jra.c(4294940672L), 0L, 0L, composer, 14), null, null, null,
                          BulkDiscountScreens.discountLambdaJ, composer, 805306368, 484);
                  composer.q(false);
               } else {
                  composer.e0(-2114693420);
                  composer.q(false);
               }
               PriceState secondValue = (PriceState) stateHolder.getValue();
               if (secondValue != null && secondValue.secondaryAmount > 0.0) {
                  composer.e0(-2114527539);
                  boolean invalid = composer.i(navigator) | composer.f(longValue);
                  Object remembered = composer.S();
                  if (invalid || remembered == empty) {
                     // The same caching with code 19 gives the second button its own handler,
                     // rebuilt under the same two input checks.
                     remembered = new NavigationAction2(navigator, longValue, 19);
                     composer.o0(remembered);
                  }
                  yd4 onClick = (yd4) remembered;
                  if (!(1.0F > 0.0)) {
                     qt4.a("invalid weight; must be greater than zero");
                  }
                  // The second button uses bna.e rather than yma.a, with iha.a(1.0F, color) passed
                  // in, and shows BulkDiscountScreens.discountLambdaK.
                  bna.e(onClick, new r95(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false,
                          rr7.a(12.0F), null, iha.a(1.0F, jra.c(4294198070L)), null, BulkDiscountScreens.discountLambdaK, composer, 806879232,
                          436);
                  composer.q(false);
               } else {
                  composer.e0(-2113382988);
                  composer.q(false);
               }
               composer.q(true);
            } else {
               composer.Y();
            }
            return unit;
         }
         default: {
            // Receipt ("Struk") action
            js2 owner = (js2) primary;
            Context context = (Context) secondary;
            ed2 scope = (ed2) arg0;
            zf4 composer = (zf4) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            if (composer.V(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
               // The owner and context checks run first, and the id check runs next. They are
               // combined with |, so all three run before the stored value is read.
               boolean inputsChanged = composer.i(owner) | composer.i(context);
               long id = this.longValue;
               boolean invalid = composer.f(id) | inputsChanged;
               Object remembered = composer.S();
               if (invalid || remembered == empty) {
                  // ReceiptClickAction gets the owner, the context, the id and the code 2. It is
                  // rebuilt only when one of those changed or the read equals empty.
                  remembered = new ReceiptClickAction(owner, context, id, 2);
                  composer.o0(remembered);
               }
               // The "Struk" action is emitted through xma.d with the remembered handler and the
               // icon from ofa.d().
               xma.d(48, 24, (yd4) remembered, composer, ofa.d(), null, "Struk", false);
            } else {
               composer.Y();
            }
            return unit;
         }
      }
   }
}
