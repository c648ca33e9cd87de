/*
 * Runs one of a set of point-of-sale screen actions, chosen by the integer stored in kind when the
 * object is built. Each constructor fills seven untyped slots (first to seventh), and invoke casts
 * those slots back to the types its branch needs, so a constructor and its branch must agree on
 * which slot holds what. Most branches either update shared MutableValue screen state directly or
 * start background work through Launcher.launch on a given AsyncScope, and usually do both. Branch
 * 23 is handled by the default case and returns the data source's fetch result; the other branches
 * return VoidResult.INSTANCE.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;

import id.selberel.pos.data.api.OfferPlan;
import id.selberel.pos.data.api.SubscriptionOfferData;
import id.selberel.pos.data.dao.ProductVariantDao;
import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductSerialNumber;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.User;
import id.selberel.pos.data.model.CartItem;
import id.selberel.pos.sync.migration.MigrationClient;
import id.selberel.pos.util.BackupHelper;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.DeviceLicense;
import id.selberel.pos.util.DeviceLicenseManager;
import id.selberel.pos.util.NetworkHelper;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/** Screen action; {@code kind} selects which action runs, each constructor fixes the arguments it uses. */
public final class PosActionRunner implements Action {
   /**
    * Selects the branch in invoke; constructors without an int parameter fix it to one value, the
    * others take it from the caller, and any value outside 0..22 falls through to the default
    * case.
    */
   public final int kind;
   /**
    * The seven slots carry no meaning of their own: for example, first is an AsyncScope for kind 1
    * but a SubscriptionOfferData for kind 0, so every read in invoke casts according to kind.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   /**
    * Fixes kind 11: first holds the scope, second the AuthRepository, fourth the user, fifth the
    * message dialogs and third the text, all of which are handed unchanged to a RepositoryJob.
    */
   public PosActionRunner(AsyncScope scope, AuthRepository auth, User user, ErrorDialogs messages, String text, MutableValue sixth, MutableValue seventh) {
      this.kind = 11;
      this.first = scope;
      this.second = auth;
      this.fourth = user;
      this.fifth = messages;
      this.third = text;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   /**
    * Casts the slots for the current kind and runs that action on the calling thread; background
    * work goes through Launcher.launch, so invoke returns before any launched job finishes.
    */
   @Override
   public final Object invoke() {
      // Catches every Throwable so that checked exceptions such as the one
      // MessageDigest.getInstance declares can leave this method, which has no throws clause;
      // rethrow passes each one on unchanged.
      try {
         // Returned by every branch except the default one, which returns the fetch result
         // instead.
         kotlin.Unit done = VoidResult.INSTANCE;
         switch (this.kind) {
         case 0: {
            // Opens a WhatsApp chat with the admin to order the selected plan
            SubscriptionOfferData offer = (SubscriptionOfferData) this.first;
            Context context = (Context) this.second;
            String adminPhone = (String) this.third;
            String storeName = (String) this.fourth;
            Action onDone = (Action) this.fifth;
            ReadableValue selectedPlanId = (MutableValue) this.sixth;
            MutableValue yearlyState = (MutableValue) this.seventh;
            // Takes the first plan whose id equals the selected id; if none matches, plan stays
            // null and the order text uses "-" for the plan.
            OfferPlan plan = null;
            Iterator iterator = offer.getPlans().iterator();
            while (iterator.hasNext()) {
               OfferPlan candidate = (OfferPlan) iterator.next();
               if (Equality.areEqual(candidate.getId(), (String) selectedPlanId.getValue())) {
                  plan = candidate;
                  break;
               }
            }

            // Chooses between the yearly and the monthly price and sets the period word that goes
            // into the message.
            boolean yearly = StateReads.readFlag(yearlyState);
            // A null or blank admin phone skips the whole message, but onDone is still called
            // below.
            if (adminPhone != null && !TextChecks.isBlank(adminPhone)) {
               DeviceLicense license = DeviceLicenseManager.getLicense(context);
               String licenseCode;
               // The license code becomes "-" when there is no license or when the license has no
               // code.
               if (license == null || (licenseCode = license.getLicenseCode()) == null) {
                  licenseCode = "-";
               }

               String period = yearly ? "Tahunan" : "Bulanan";
               Long price;
               if (yearly) {
                  price = plan != null ? plan.getYearlyPrice() : null;
               } else {
                  price = plan != null ? plan.getMonthlyPrice() : null;
               }

               // Stays empty when the chosen plan has no price for the period, so the label then
               // has no bracketed amount.
               String priceLabel = "";
               if (price != null) {
                  priceLabel = StringJoins.concat(" (", CurrencyFormatter.format((double) price.longValue()), ")");
               }

               String planLabel;
               if (plan != null) {
                  String name = plan.getName();
                  // Only the first character is upper-cased, using Locale.ROOT, so a plan named
                  // "basic" becomes "Basic - Bulanan" followed by the bracketed price; an empty
                  // name is left unchanged.
                  if (name.length() > 0) {
                     name = String.valueOf(name.charAt(0)).toUpperCase(Locale.ROOT) + name.substring(1);
                  }

                  planLabel = StringBuilderUtils.concat(name, " - ", period, priceLabel);
               } else {
                  planLabel = "-";
               }

               // Builds the message line by line (store, license, plan) and URI-encodes it so that
               // newlines and spaces can be placed in the text query parameter of the chat link.
               String url = StringBuilderUtils.concat("https://wa.me/", adminPhone, "?text=", Uri.encode((new StringBuilder("Halo Admin, saya mau berlangganan / perpanjang Acme POS Cloud.\n\n")).append("Toko: " + (storeName == null ? "-" : storeName) + "\n").append("License: " + licenseCode + "\n").append("Paket: ".concat(planLabel)).toString()));

               // If no app can handle the link, or startActivity throws for any other reason, the
               // user sees a toast instead of a crash.
               try {
                  Uri uri = Uri.parse(url);
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  intent.addFlags(268435456);
                  context.startActivity(intent);
               } catch (Exception e) {
                  Toast.makeText(context, "Tidak bisa membuka WhatsApp", 0).show();
               }
            }

            // Runs whether or not a chat was opened, so the caller's dialog closes in every case.
            onDone.invoke();
            return done;
         }
         case 1: {
            // Starts the backup SaveJob; the slots are passed in a fixed order that must match the
            // constructor used for kind 1.
            AsyncScope scope = (AsyncScope) this.first;
            Launcher.launch(scope, null, null, new SaveJob((BackupHelper) this.second, (ErrorDialogs) this.third, (MutableValue) this.sixth, scope, (MutableValue) this.seventh, (MutableValue) this.fourth, (MutableValue) this.fifth, null), 3);
            return done;
         }
         case 2: {
            // Starts two loads on the same scope, first the backup list into sixth and seventh and
            // then the backup status into third to fifth.
            AsyncScope scope = (AsyncScope) this.first;
            BackupHelper helper = (BackupHelper) this.second;
            BackupScreenActions.loadBackupList(scope, helper, (MutableValue) this.sixth, (MutableValue) this.seventh);
            BackupScreenActions.loadBackupStatus(scope, helper, (MutableValue) this.third, (MutableValue) this.fourth, (MutableValue) this.fifth);
            return done;
         }
         case 3: {
            ResultCallback onApply = (ResultCallback) this.first;
            ReadableValue firstHidden = (MutableValue) this.sixth;
            ReadableValue firstItems = (MutableValue) this.seventh;
            ReadableValue firstSelection = (MutableValue) this.second;
            ReadableValue secondHidden = (MutableValue) this.third;
            ReadableValue secondItems = (MutableValue) this.fourth;
            ReadableValue secondSelection = (MutableValue) this.fifth;
            Set firstSet;
            // The first selection counts only when its section is not hidden and has at least one
            // item; an empty selection is also sent as null.
            if (!(Boolean) firstHidden.getValue() && !((List) firstItems.getValue()).isEmpty()) {
               Collection value = (Set) firstSelection.getValue();
               firstSet = (Set) (value.isEmpty() ? null : value);
            } else {
               firstSet = null;
            }

            Set secondSet;
            // Unlike the first group, this one needs more than one item. With a single option
            // there is nothing to pick, so the filter is left null.
            if (!(Boolean) secondHidden.getValue() && ((List) secondItems.getValue()).size() > 1) {
               Collection value = (Set) secondSelection.getValue();
               secondSet = (Set) (value.isEmpty() ? null : value);
            } else {
               secondSet = null;
            }

            // The callback gets a SelectionFilter in which null means that group is not filtered.
            onApply.onResult(new SelectionFilter(firstSet, secondSet));
            return done;
         }
         case 4: {
            // Collects the typed prices per product, variant and unit, then saves them
            List rows = (List) this.first;
            AsyncScope scope = (AsyncScope) this.second;
            StateMap inputs = (StateMap) this.third;
            MutableValue saving = (MutableValue) this.sixth;
            ProductRepository repository = (ProductRepository) this.fourth;
            AppNavigator navigator = (AppNavigator) this.fifth;
            ErrorDialogs messages = (ErrorDialogs) this.seventh;
            // Insertion-ordered maps keyed by product, variant and unit id; when the same id
            // appears twice, the later row's price wins.
            LinkedHashMap productPrices = new LinkedHashMap();
            LinkedHashMap variantPrices = new LinkedHashMap();
            LinkedHashMap unitPrices = new LinkedHashMap();
            for (PriceRow row : (Iterable<PriceRow>) rows) {
               // Rows with no entry in inputs are skipped, so an untouched price field changes
               // nothing.
               String text = (String) inputs.get(row.getKey());
               if (text == null) {
                  continue;
               }

               // Removes every non-digit character, so "Rp 12.500" becomes "12500" and then
               // 12500.0; text with no digits parses to null and the row is skipped.
               String digits = Pattern.compile("\\D").matcher(text).replaceAll("");
               Double price = DoubleParsers.toDoubleOrNull(digits);
               if (price == null) {
                  continue;
               }

               // A price typed on a product row is saved as that product's price.
               if (row instanceof ProductPriceRow) {
                  productPrices.put(((ProductPriceRow) row).product.getId(), price);
                  continue;
               }

               if (row instanceof VariantPriceRow) {
                  variantPrices.put(((VariantPriceRow) row).variant.getId(), price);
                  continue;
               }

               if (row instanceof UnitPriceRow) {
                  UnitPriceRow unitRow = (UnitPriceRow) row;
                  ProductUnit unit = unitRow.unit;
                  // A price typed for the base unit is saved as the product price under the row's
                  // productId, not as a unit price.
                  if (unit.isBaseUnit()) {
                     productPrices.put(unitRow.productId, price);
                     continue;
                  }

                  unitPrices.put(unit.getId(), price);
                  continue;
               }

               // Header rows have no price and are passed over; any other row type goes to
               // CoroutineErrors.fail and the branch returns null.
               if (!(row instanceof HeaderPriceRow)) {
                  CoroutineErrors.fail();
                  return null;
               }
            }

            // Marks saving before the job starts; the three maps and the saving flag are handed to
            // the job.
            saving.setValue(Boolean.TRUE);
            Launcher.launch(scope, null, null, new SaveJob(repository, productPrices, variantPrices, unitPrices, navigator, messages, saving, null), 3);
            return done;
         }
         case 5: {
            // Validates the deposit PIN and stores it salted and hashed
            Customer customer = (Customer) this.first;
            ErrorDialogs messages = (ErrorDialogs) this.second;
            MutableValue pin = (MutableValue) this.sixth;
            MutableValue pinError = (MutableValue) this.seventh;
            MutableValue pinConfirm = (MutableValue) this.third;
            PaymentRepository repository = (PaymentRepository) this.fourth;
            MutableValue dialogVisible = (MutableValue) this.fifth;
            // A valid PIN has 4 to 6 characters, and each of them must be a digit.
            String value = (String) pin.getValue();
            int length = value.length();
            // The loop below only checks digits when the length is already in range; for example
            // "12345" passes and "12a4" fails.
            boolean digitsOnly = 4 <= length && length < 7;
            for (int index = 0; digitsOnly && index < value.length(); index++) {
               if (!Character.isDigit(value.charAt(index))) {
                  digitsOnly = false;
               }
            }

            if (!digitsOnly) {
               pinError.setValue("PIN harus 4-6 digit angka");
               return done;
            }

            // The format check runs first, so a short PIN reports the length error even when the
            // two entries also differ.
            if (!Equality.areEqual((String) pin.getValue(), (String) pinConfirm.getValue())) {
               pinError.setValue("PIN tidak sama");
               return done;
            }

            // Without a customer nothing is stored, but the fields are still cleared and the
            // success message still shows.
            if (customer != null) {
               String newPin = (String) pin.getValue();
               // Eight bytes from SecureRandom are used as a fresh salt for each save, so the same
               // PIN stored twice gives different results.
               byte[] salt = new byte[8];
               (new SecureRandom()).nextBytes(salt);
               String saltHex = ByteArrays.joinToString(salt, new ByteFormatter(21));
               String salted = saltHex.concat(newPin);
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               byte[] hash = digest.digest(salted.getBytes(TextCharsets.UTF_8));
               // The stored text is "v1:", the salt text, ":" and the SHA-256 of the salt text
               // followed by the PIN (UTF-8 bytes), joined with the same formatter as the salt.
               String stored = StringBuilderUtils.concat("v1:", saltHex, ":", ByteArrays.joinToString(hash, new ByteFormatter(21)));
               // Copies the customer with only the update time and the new PIN record set.
               repository.updateCustomer(Customer.copyWithDefaults(customer, 0L, null, null, null, null, null, null, 0.0, false, null, System.currentTimeMillis(), 0L, stored, 2064383));
            }

            // Clears both inputs and hides the dialog only on the success path; both error paths
            // return earlier and leave the inputs as they were.
            pin.setValue("");
            pinConfirm.setValue("");
            dialogVisible.setValue(Boolean.FALSE);
            ErrorDialogs.showMessage(messages, "PIN deposit tersimpan");
            return done;
         }
         case 6: {
            AsyncScope scope = (AsyncScope) this.first;
            // Starts the SyncJob with the context, message dialogs and payment repository.
            Launcher.launch(scope, null, null, new SyncJob((Context) this.second, (ErrorDialogs) this.third, (MutableValue) this.sixth, (PaymentRepository) this.fourth, (MutableValue) this.seventh, (MutableValue) this.fifth, null), 3);
            return done;
         }
         case 7: {
            Context context = (Context) this.second;
            AppNavigator navigator = (AppNavigator) this.first;
            AsyncScope scope = (AsyncScope) this.third;
            MutableValue items = (MutableValue) this.sixth;
            MutableValue exporting = (MutableValue) this.seventh;
            MutableValue fourthState = (MutableValue) this.fourth;
            MutableValue fifthState = (MutableValue) this.fifth;
            // A locked tier goes to the locked-export screen and never starts an export.
            if (TierGate.isLocked(context)) {
               AppNavigator.navigate(navigator, "tier_locked/export");
            } else if (!((List) items.getValue()).isEmpty() && !(Boolean) exporting.getValue()) {
               // The flag is set before launch, and the check above refuses a second export while
               // one is running; an empty list starts nothing.
               exporting.setValue(Boolean.TRUE);
               Launcher.launch(scope, null, null, new ExportJob(context, items, fourthState, fifthState, exporting, null, 0), 3);
            }

            return done;
         }
         case 8: {
            // Copies the license code to the clipboard
            DeviceLicense license = (DeviceLicense) this.first;
            Context context = (Context) this.second;
            AsyncScope scope = (AsyncScope) this.third;
            MutableValue copied = (MutableValue) this.sixth;
            ErrorDialogs messages = (ErrorDialogs) this.fourth;
            MutableValue seventhState = (MutableValue) this.seventh;
            MutableValue fifthState = (MutableValue) this.fifth;
            // Nothing is copied when there is no license, its code is null or its code is blank.
            if (license != null) {
               String code = license.getLicenseCode();
               if (code != null) {
                  // A blank code is handled the same way as a missing one.
                  if (TextChecks.isBlank(code)) {
                     code = null;
                  }

                  if (code != null) {
                     ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Kode Lisensi", code));
                     copied.setValue(Boolean.TRUE);
                     Launcher.launch(scope, null, null, new CopyFeedbackJob(messages, null, 28), 3);
                  }
               }
            }

            // These two states are set whether or not anything was copied.
            seventhState.setValue(Boolean.TRUE);
            fifthState.setValue(Boolean.FALSE);
            return done;
         }
         case 9: {
            // Adds the selected serial numbers to the cart, grouped by their custom price
            MutableValue selectedIds = (MutableValue) this.sixth;
            MutableValue selectedProduct = (MutableValue) this.seventh;
            ReadableValue serials = (MutableValue) this.first;
            MutableValue priceToggle = (MutableValue) this.second;
            MutableValue priceInputs = (MutableValue) this.third;
            MutableValue cartItems = (MutableValue) this.fourth;
            MutableValue dialogVisible = (MutableValue) this.fifth;
            // With nothing selected the branch leaves the cart and dialog untouched.
            if (!((Set) selectedIds.getValue()).isEmpty()) {
               Product product = (Product) selectedProduct.getValue();
               ArrayList chosen = new ArrayList();
               // Keeps the serials in list order and filters them by the selected id set.
               for (Object item : (List) serials.getValue()) {
                  ProductSerialNumber serial = (ProductSerialNumber) item;
                  if (((Set) selectedIds.getValue()).contains(serial.getId())) {
                     chosen.add(item);
                  }
               }

               // Custom prices apply only when the product allows them and the toggle is on;
               // otherwise every serial gets a null price.
               boolean customPrice = product.isCustomPriceAllowed() && KasirScreenKt.unwrapBoolean(priceToggle);
               LinkedHashMap groups = new LinkedHashMap();
               int size = chosen.size();
               int index = 0;
               while (index < size) {
                  Object item = chosen.get(index);
                  index++;
                  ProductSerialNumber serial = (ProductSerialNumber) item;
                  Double price;
                  if (!customPrice) {
                     price = null;
                  } else {
                     // A serial with no typed text is treated as empty text, which parses to null.
                     String text = (String) ((Map) priceInputs.getValue()).get(serial.getId());
                     if (text == null) {
                        text = "";
                     }

                     String digits = Pattern.compile("\\D").matcher(text).replaceAll("");
                     price = DoubleParsers.toDoubleOrNull(digits);
                     // A price that is not positive, or that equals the product's sell price,
                     // becomes null, so it is treated the same as no custom price.
                     if (price == null || !(price > 0.0) || Equality.equalsDouble(price, product.getSellPrice())) {
                        price = null;
                     }
                  }

                  // Groups serials by price, with null as one key. For example, three serials with
                  // inputs "", "15000" and the sell price give a null group of two and a 15000.0
                  // group of one.
                  Object group = groups.get(price);
                  if (group == null) {
                     group = new ArrayList();
                     groups.put(price, group);
                  }

                  ((List) group).add(item);
               }

               // Works on a copy of the cart and first removes the entries ItemMatcher selects for
               // this product, then adds one cart item for each price group.
               ArrayList cart = ListCopies.toMutableList((List) cartItems.getValue());
               ListEdits.removeWhere(cart, new ItemMatcher(24, product));
               for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                  Double groupPrice = (Double) entry.getKey();
                  List group = (List) entry.getValue();
                  // The quantity is the number of serials in the group, so the groups above give
                  // quantities 2 and 1.
                  double quantity = group.size();
                  ArrayList serialNumbers = new ArrayList(SizeHints.sizeOrDefault(group, 10));
                  Iterator serialIterator = group.iterator();
                  while (serialIterator.hasNext()) {
                     serialNumbers.add(((ProductSerialNumber) serialIterator.next()).getSerial());
                  }

                  ArrayList serialIds = new ArrayList(SizeHints.sizeOrDefault(group, 10));
                  Iterator idIterator = group.iterator();
                  while (idIterator.hasNext()) {
                     serialIds.add(Long.valueOf(((ProductSerialNumber) idIterator.next()).getId()));
                  }

                  // Each item carries the group's serial numbers and ids, with the group price as
                  // its custom price (null for the normal price).
                  cart.add(new CartItem(product, quantity, null, null, null, false, null, false, false, null, null, 0, false, null, null, 0.0, 0.0, serialNumbers, serialIds, null, groupPrice, null, null, null, null, null, null, 132775932, null));
               }

               // Publishes the new cart and then resets the dialog, the product, the selected ids
               // and the price inputs.
               cartItems.setValue(cart);
               dialogVisible.setValue(Boolean.FALSE);
               selectedProduct.setValue(null);
               selectedIds.setValue(EmptySelection.INSTANCE);
               priceInputs.setValue(EmptyPrices.INSTANCE);
            }

            return done;
         }
         case 10: {
            // Saves the cart as a pending order; bundles cannot be saved
            ErrorDialogs messages = (ErrorDialogs) this.first;
            AppNavigator navigator = (AppNavigator) this.second;
            ReadableValue cartItems = (MutableValue) this.sixth;
            MutableValue dialogVisible = (MutableValue) this.seventh;
            MutableValue thirdState = (MutableValue) this.third;
            MutableValue fourthState = (MutableValue) this.fourth;
            ReadableValue openOrderId = (MutableValue) this.fifth;
            // Any bundle item blocks saving: an error is shown and the dialog stays open.
            List items = (List) cartItems.getValue();
            if (!items.isEmpty()) {
               for (Object item : items) {
                  if (((CartItem) item).isBundle()) {
                     ErrorDialogs.showError(messages, "Produk Paket belum bisa disimpan sebagai pesanan tertunda. Bayar langsung, atau hapus paket dari keranjang.");
                     return done;
                  }
               }
            }

            // The dialog is hidden before navigating, and an empty cart is still sent on.
            dialogVisible.setValue(Boolean.FALSE);
            // The cart list is serialized with Gson and URI-encoded so it can be placed in the
            // route path.
            String encoded = Uri.encode(new Gson().toJson((List) cartItems.getValue()));
            String query = KasirScreenKt.buildQuery(thirdState, fourthState);
            // With an open order id of 42 the route becomes the encoded cart then
            // "?openOrderId=42&saveMode=true" plus the query; without an id only saveMode and the
            // query follow.
            AppNavigator.navigate(navigator, (Long) openOrderId.getValue() != null
                  ? "payment_confirmation/" + encoded + "?openOrderId=" + (Long) openOrderId.getValue() + "&saveMode=true" + query
                  : StringBuilderUtils.concat("payment_confirmation/", encoded, "?saveMode=true", query));
            return done;
         }
         case 11: {
            AsyncScope scope = (AsyncScope) this.first;
            // Starts a RepositoryJob with the auth repository, user, message dialogs and the text
            // in third.
            Launcher.launch(scope, null, null, new RepositoryJob((AuthRepository) this.second, (User) this.fourth, (ErrorDialogs) this.fifth, (String) this.third, (MutableValue) this.sixth, (MutableValue) this.seventh, null), 3);
            return done;
         }
         case 12: {
            // Releasing the license needs a network connection
            Context context = (Context) this.second;
            AsyncScope scope = (AsyncScope) this.first;
            MutableValue errorText = (MutableValue) this.sixth;
            MutableValue seventhState = (MutableValue) this.seventh;
            AuthRepository auth = (AuthRepository) this.third;
            AppNavigator navigator = (AppNavigator) this.fourth;
            MutableValue fifthState = (MutableValue) this.fifth;
            // Offline, only the error text is set and no job starts.
            if (!NetworkHelper.isOnline(context)) {
               errorText.setValue("Butuh internet untuk melepas lisensi \u2014 sambungkan dulu lalu coba lagi.");
            } else {
               // Clears any earlier error before the job runs, so that only the job's result
               // shows.
               errorText.setValue(null);
               Launcher.launch(scope, null, null, new RepositoryJob(seventhState, context, auth, navigator, fifthState, errorText, null), 3);
            }

            return done;
         }
         case 13: {
            // Hands the selected low-stock products and variants to the purchase order form
            List products = (List) this.first;
            List variants = (List) this.second;
            AsyncScope scope = (AsyncScope) this.third;
            AppNavigator navigator = (AppNavigator) this.fourth;
            ReadableValue selectedProducts = (MutableValue) this.sixth;
            ReadableValue selectedVariants = (MutableValue) this.seventh;
            ErrorDialogs messages = (ErrorDialogs) this.fifth;
            ArrayList chosenProducts = new ArrayList();
            // Keeps the products that NavigationUtils.isSelected matches against the selected set,
            // in list order.
            for (Object item : products) {
               if (NavigationUtils.isSelected((Product) item, (Set) selectedProducts.getValue())) {
                  chosenProducts.add(item);
               }
            }

            ArrayList chosenVariants = new ArrayList();
            // Keeps the variants whose variant id is in the selected set.
            for (Object item : variants) {
               ProductVariantDao.VariantWithProductInfo info = (ProductVariantDao.VariantWithProductInfo) item;
               if (((Set) selectedVariants.getValue()).contains(info.getVariantId())) {
                  chosenVariants.add(item);
               }
            }

            // When nothing is chosen a notice job runs and there is no navigation.
            if (chosenProducts.isEmpty() && chosenVariants.isEmpty()) {
               Launcher.launch(scope, null, null, new NoticeJob(messages, null, 17), 3);
            } else {
               ArrayList orderItems = new ArrayList();
               int productCount = chosenProducts.size();
               int productIndex = 0;
               while (productIndex < productCount) {
                  Product product = (Product) chosenProducts.get(productIndex);
                  productIndex++;
                  long productId = product.getId();
                  String name = product.getName();
                  double costPrice = product.getCostPrice();
                  String unit = product.getUnit();
                  // Each product becomes a draft with its cost price and its own unit; the three
                  // 1.0 values are identical for every row.
                  orderItems.add(new PoItemDraft(1.0, costPrice, 1.0, 1.0, productId, null, name, null, unit));
               }

               int variantCount = chosenVariants.size();
               int variantIndex = 0;
               while (variantIndex < variantCount) {
                  ProductVariantDao.VariantWithProductInfo info = (ProductVariantDao.VariantWithProductInfo) chosenVariants.get(variantIndex);
                  variantIndex++;
                  // The label is the variant name, and when a detail exists it is appended, for
                  // example "Red / XL".
                  StringBuilder builder = new StringBuilder();
                  builder.append(info.getVariantName());
                  if (info.getVariantDetail() != null) {
                     builder.append(" / " + info.getVariantDetail());
                  }

                  String variantLabel = builder.toString();
                  long productId = info.getProductId();
                  String productName = info.getProductName();
                  Long variantId = info.getVariantId();
                  double costPrice = info.getCostPrice();
                  // Variant drafts carry the variant id and label, and always use the unit "pcs".
                  orderItems.add(new PoItemDraft(1.0, costPrice, 1.0, 1.0, productId, variantId, productName, variantLabel, "pcs"));
               }

               // Products come before variants in the serialized list.
               String json = new Gson().toJson(orderItems);
               // The JSON is put, under "po_items_from_low_stock", into the saved state of the
               // previous back-stack entry; if there is no entry or no saved state it is not
               // stored, but navigation still happens.
               NavEntry entry = navigator.controller.getPreviousEntry();
               if (entry != null) {
                  SavedValues saved = entry.getSavedState();
                  if (saved != null) {
                     saved.put(json, "po_items_from_low_stock");
                  }
               }

               // Always opens form id 0.
               AppNavigator.navigate(navigator, "purchase_order_form/0");
            }

            return done;
         }
         case 14: {
            Context context = (Context) this.second;
            AsyncScope scope = (AsyncScope) this.first;
            ReadableValue clientState = (MutableValue) this.sixth;
            MutableValue status = (MutableValue) this.seventh;
            // Without a client the status stays unchanged and nothing downloads.
            MigrationClient client = (MigrationClient) clientState.getValue();
            if (client != null) {
               // The status is set to DOWNLOADING before the job starts, so the screen shows it at
               // once.
               status.setValue(MigrationStatus.DOWNLOADING);
               // The bundle is written to a fixed file in the app cache directory.
               File file = new File(context.getCacheDir(), "migration_bundle.zip");
               Launcher.launch(scope, null, null, new MigrationJob(client, file, (MutableValue) this.third, (MutableValue) this.fourth, context, status, (MutableValue) this.fifth, null), 3);
            }

            return done;
         }
         case 15: {
            Context context = (Context) this.second;
            AppNavigator navigator = (AppNavigator) this.first;
            AsyncScope scope = (AsyncScope) this.third;
            ReadableValue items = (ReadableValue) this.fourth;
            MutableValue exporting = (MutableValue) this.sixth;
            MutableValue seventhState = (MutableValue) this.seventh;
            MutableValue fifthState = (MutableValue) this.fifth;
            // Works like kind 7 but reads the list through a ReadableValue and starts a
            // ReportExportJob.
            if (TierGate.isLocked(context)) {
               AppNavigator.navigate(navigator, "tier_locked/export");
            } else if (!((List) items.getValue()).isEmpty() && !(Boolean) exporting.getValue()) {
               exporting.setValue(Boolean.TRUE);
               Launcher.launch(scope, null, null, new ReportExportJob(context, items, seventhState, fifthState, exporting, null, 17), 3);
            }

            return done;
         }
         case 16: {
            // Connects to the server; ports outside 1024..65535 fall back to 8765
            AppDependencies dependencies = (AppDependencies) this.first;
            Context context = (Context) this.second;
            ReadableValue portText = (MutableValue) this.sixth;
            ReadableValue hostText = (MutableValue) this.seventh;
            ReadableValue thirdText = (MutableValue) this.third;
            ReadableValue fourthText = (MutableValue) this.fourth;
            MutableValue dialogVisible = (MutableValue) this.fifth;
            // The port falls back to 8765 when it does not parse or is outside 1024..65535: "abc"
            // and "80" both give 8765, while "9000" stays 9000.
            Integer parsedPort = StringParsers.toIntOrNull((String) portText.getValue());
            int port = parsedPort != null ? parsedPort : 8765;
            int validPort = 1024 <= port && port < 65536 ? port : 8765;
            String host = (String) hostText.getValue();
            String thirdValue = (String) thirdText.getValue();
            // A blank third value is passed as null; the fourth value is passed unchanged.
            String optionalValue = !TextChecks.isBlank(thirdValue) ? thirdValue : null;
            String fourthValue = (String) fourthText.getValue();
            // Connects the client first and then restarts the sync service so that the service
            // picks up the new connection.
            dependencies.client.connect(validPort, host, optionalValue, fourthValue);
            dependencies.syncService.restart();
            dialogVisible.setValue(Boolean.FALSE);
            Toast.makeText(context, "Menghubungkan ke server...", 0).show();
            return done;
         }
         case 17: {
            AsyncScope scope = (AsyncScope) this.first;
            // Starts the UnitSaveJob with the list, the callback, the unit repository and three
            // state values.
            Launcher.launch(scope, null, null, new UnitSaveJob((ArrayList) this.second, (Action) this.fifth, (ProductUnitRepository) this.third, (MutableValue) this.sixth, (MutableValue) this.seventh, (MutableValue) this.fourth, null), 3);
            return done;
         }
         case 18: {
            // Picks an existing category with the typed name or creates a new one
            AsyncScope scope = (AsyncScope) this.first;
            MutableValue nameInput = (MutableValue) this.sixth;
            MutableValue dialogVisible = (MutableValue) this.seventh;
            ReadableValue categories = (MutableValue) this.second;
            MutableValue selectedName = (MutableValue) this.third;
            MutableValue selectedId = (MutableValue) this.fourth;
            CategoryRepository repository = (CategoryRepository) this.fifth;
            // A blank name does nothing, and the dialog stays open.
            if (!TextChecks.isBlank((String) nameInput.getValue())) {
               // Uses the trimmed name, and clears the input and hides the dialog before
               // searching.
               String name = TextChecks.trim((String) nameInput.getValue()).toString();
               nameInput.setValue("");
               dialogVisible.setValue(Boolean.FALSE);
               Category match = null;
               // The first category that StringParsers.equalsText matches (with its true flag) is
               // used.
               Iterator iterator = ((List) categories.getValue()).iterator();
               while (iterator.hasNext()) {
                  Category category = (Category) iterator.next();
                  if (StringParsers.equalsText(category.getName(), name, true)) {
                     match = category;
                     break;
                  }
               }

               // Selects the existing category instead of creating a duplicate.
               if (match != null) {
                  selectedName.setValue(match.getName());
                  selectedId.setValue(match.getId());
                  return done;
               }

               // Otherwise a job creates the category under the trimmed name and is handed the two
               // selection states.
               Launcher.launch(scope, null, null, new CategoryJob(repository, name, selectedName, selectedId, null, 2), 3);
               return done;
            }

            return done;
         }
         case 19: {
            AsyncScope scope = (AsyncScope) this.first;
            MutableValue loading = (MutableValue) this.sixth;
            // Loading is set before the job starts and is passed to the job.
            loading.setValue(Boolean.TRUE);
            Launcher.launch(scope, null, null, new RepositoryJob((ProductRepository) this.second, (MutableValue) this.seventh, loading, (MutableValue) this.third, (MutableValue) this.fourth, (MutableValue) this.fifth, null), 3);
            return done;
         }
         case 20: {
            AsyncScope scope = (AsyncScope) this.first;
            // Starts the ProductLoadJob for the product id held in third.
            Launcher.launch(scope, null, null, new ProductLoadJob(null, (MutableValue) this.sixth, (MutableValue) this.seventh, (ProductUnitRepository) this.fifth, (ProductVariantRepository) this.fourth, (ProductRepository) this.second, (Long) this.third), 3);
            return done;
         }
         case 21: {
            // Saves the store identity and marks it for re-sync
            Context context = (Context) this.second;
            SharedPreferences preferences = (SharedPreferences) this.first;
            AppNavigator navigator = (AppNavigator) this.third;
            ReadableValue storeName = (MutableValue) this.sixth;
            ReadableValue storeAddress = (MutableValue) this.seventh;
            ReadableValue logoPath = (MutableValue) this.fourth;
            ReadableValue printerLogoPath = (MutableValue) this.fifth;
            // Sets the re-sync flag in a separate preferences file; apply writes it
            // asynchronously, as it does for the editor below.
            context.getSharedPreferences("selberel_settings", 0).edit().putBoolean("store_identity_dirty", true).apply();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("store_name", (String) storeName.getValue());
            editor.putString("store_address", (String) storeAddress.getValue());
            // A null logo path keeps the previously stored value instead of removing it.
            if ((String) logoPath.getValue() != null) {
               editor.putString("store_logo_path", (String) logoPath.getValue());
            }

            if ((String) printerLogoPath.getValue() != null) {
               editor.putString("store_logo_printer_path", (String) printerLogoPath.getValue());
            }

            // The name and address are written even when null.
            editor.apply();
            // Moves on to the business setup screen after the edits.
            navigator.navigateWith("setup_business", new NavSetup(19));
            return done;
         }
         case 22: {
            AsyncScope scope = (AsyncScope) this.first;
            MutableValue loading = (MutableValue) this.sixth;
            // Loading is set before the job starts and is passed to the job.
            loading.setValue(Boolean.TRUE);
            Launcher.launch(scope, null, null, new RepositoryJob((StockBatchViewModel) this.second, (ErrorDialogs) this.third, (MutableValue) this.seventh, loading, (MutableValue) this.fourth, (MutableValue) this.fifth, null, 23), 3);
            return done;
         }
         default: {
            // Reached for kind 23 and for any other value not listed above.
            SettingsStore store = (SettingsStore) this.first;
            String filter = (String) this.fourth;
            // A blank or null filter becomes null, and this branch returns the fetch result itself
            // rather than VoidResult.INSTANCE.
            return store.dataSource.fetch((Long) this.second, (Long) this.fifth, (Long) this.sixth, (String) this.third, filter != null && !TextChecks.isBlank(filter) ? filter : null, (String) this.seventh);
         }
         }
      } catch (Throwable thrown) {
         // The call always throws, so the throw keyword here never runs; it is written so the
         // compiler accepts that the catch block ends.
         throw rethrow(thrown);
      }
   }

   /**
    * Takes the kind from the caller and puts each argument into the slot of the same name.
    */
   public PosActionRunner(int kind, MutableValue sixth, MutableValue seventh, Object first, Object second, Object third, Object fourth, Object fifth) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   /**
    * Fixes kind 15: navigator in first, context in second, scope in third and the item list in
    * fourth.
    */
   public PosActionRunner(AsyncScope scope, MutableValue sixth, MutableValue seventh, MutableValue fifth, AppNavigator navigator, ReadableValue items, Context context) {
      this.kind = 15;
      this.second = context;
      this.first = navigator;
      this.third = scope;
      this.fourth = items;
      this.sixth = sixth;
      this.seventh = seventh;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 22: the scope, the loading flag in sixth, the view model in second and the message
    * dialogs in third.
    */
   public PosActionRunner(AsyncScope scope, MutableValue sixth, StockBatchViewModel viewModel, ErrorDialogs messages, MutableValue seventh, MutableValue fourth, MutableValue fifth) {
      this.kind = 22;
      this.first = scope;
      this.sixth = sixth;
      this.second = viewModel;
      this.third = messages;
      this.seventh = seventh;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 19: the scope, the loading flag in sixth and the repository in second.
    */
   public PosActionRunner(AsyncScope scope, MutableValue sixth, ProductRepository repository, MutableValue seventh, MutableValue third, MutableValue fourth, MutableValue fifth) {
      this.kind = 19;
      this.first = scope;
      this.sixth = sixth;
      this.second = repository;
      this.seventh = seventh;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 1, which starts the backup save job.
    */
   public PosActionRunner(AsyncScope scope, BackupHelper helper, ErrorDialogs messages, MutableValue sixth, MutableValue seventh, MutableValue fourth, MutableValue fifth) {
      this.kind = 1;
      this.first = scope;
      this.second = helper;
      this.third = messages;
      this.sixth = sixth;
      this.seventh = seventh;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 17: the list goes to second, the callback to fifth and the repository to third.
    */
   public PosActionRunner(AsyncScope scope, ArrayList list, Action callback, ProductUnitRepository repository, MutableValue sixth, MutableValue seventh, MutableValue fourth) {
      this.kind = 17;
      this.first = scope;
      this.second = list;
      this.fifth = callback;
      this.third = repository;
      this.sixth = sixth;
      this.seventh = seventh;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 9: selected ids in sixth, selected product in seventh and the serial list in
    * first.
    */
   public PosActionRunner(MutableValue sixth, MutableValue seventh, MutableValue first, MutableValue second, MutableValue third, MutableValue fourth, MutableValue fifth) {
      this.kind = 9;
      this.sixth = sixth;
      this.seventh = seventh;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 23, which invoke runs through its default case: three ids in second, fifth and
    * sixth, and the filter in fourth.
    */
   public PosActionRunner(SettingsStore store, Long second, Long fifth, Long sixth, String third, String fourth, String seventh) {
      this.kind = 23;
      this.first = store;
      this.second = second;
      this.fifth = fifth;
      this.sixth = sixth;
      this.third = third;
      this.fourth = fourth;
      this.seventh = seventh;
   }

   /**
    * Takes the kind from the caller, with the context in second and the scope in first.
    */
   public PosActionRunner(Context context, AsyncScope scope, MutableValue sixth, MutableValue seventh, Object third, Object fourth, MutableValue fifth, int kind) {
      this.kind = kind;
      this.second = context;
      this.first = scope;
      this.sixth = sixth;
      this.seventh = seventh;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Takes the kind from the caller, with the context always in second.
    */
   public PosActionRunner(Context context, Object first, Object third, MutableValue sixth, MutableValue seventh, MutableValue fourth, MutableValue fifth, int kind) {
      this.kind = kind;
      this.second = context;
      this.first = first;
      this.third = third;
      this.sixth = sixth;
      this.seventh = seventh;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Takes the kind from the caller, with second to fourth typed as state values.
    */
   public PosActionRunner(Object first, MutableValue sixth, MutableValue seventh, MutableValue second, MutableValue third, MutableValue fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.sixth = sixth;
      this.seventh = seventh;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Takes the kind from the caller; the context goes to second and the other order differs from
    * the constructor above.
    */
   public PosActionRunner(Object first, Context context, Object third, MutableValue sixth, Object fourth, MutableValue seventh, MutableValue fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = context;
      this.third = third;
      this.sixth = sixth;
      this.fourth = fourth;
      this.seventh = seventh;
      this.fifth = fifth;
   }

   /**
    * Takes the kind from the caller, with first, second, fourth and fifth untyped.
    */
   public PosActionRunner(Object first, Object second, MutableValue sixth, MutableValue seventh, MutableValue third, Object fourth, MutableValue fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.seventh = seventh;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 4: rows, scope, text inputs, the saving flag, repository, navigator and message
    * dialogs.
    */
   public PosActionRunner(List rows, AsyncScope scope, StateMap inputs, MutableValue saving, ProductRepository repository, AppNavigator navigator, ErrorDialogs messages) {
      this.kind = 4;
      this.first = rows;
      this.second = scope;
      this.third = inputs;
      this.sixth = saving;
      this.fourth = repository;
      this.fifth = navigator;
      this.seventh = messages;
   }

   /**
    * Fixes kind 13: the product and variant lists, scope, navigator, two selection sets and the
    * message dialogs.
    */
   public PosActionRunner(List products, List variants, AsyncScope scope, AppNavigator navigator, MutableValue sixth, MutableValue seventh, ErrorDialogs messages) {
      this.kind = 13;
      this.first = products;
      this.second = variants;
      this.third = scope;
      this.fourth = navigator;
      this.sixth = sixth;
      this.seventh = seventh;
      this.fifth = messages;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable passes through unchanged even when it is
      // checked; callers get T inferred as RuntimeException.
      throw (T) thrown;
   }
}
