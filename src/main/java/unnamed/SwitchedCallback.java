/*
 * Implements a single-argument callback whose behaviour, and the meaning of its two captured
 * objects, depend on kind. Most cases delegate a DAO insert, passing the captured DAO and entity
 * plus the DatabaseConnection argument. Others draw borders with a captured brush, update
 * observable state, bind a navigation listener to a host, handle a permission or picked-file
 * result, or record a shutdown error. Case 13 is the one DAO case that captures the connection and
 * takes the entity as the argument. Cases 0, 1 and the DAO cases other than 13 and 16 return an
 * object; every other case returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import id.selberel.pos.data.dao.OpenOrderDao_Impl;
import id.selberel.pos.data.dao.PriceTierDao_Impl;
import id.selberel.pos.data.dao.ProductDao_Impl;
import id.selberel.pos.data.dao.ProductSerialNumberDao_Impl;
import id.selberel.pos.data.dao.ProductVariantDao_Impl;
import id.selberel.pos.data.dao.PurchaseOrderItemDao_Impl;
import id.selberel.pos.data.dao.RedemptionProductDao_Impl;
import id.selberel.pos.data.dao.RedemptionPromoDao_Impl;
import id.selberel.pos.data.entity.OpenOrder;
import id.selberel.pos.data.entity.PriceTier;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductSerialNumber;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.PurchaseOrderItem;
import id.selberel.pos.data.entity.RedemptionProduct;
import id.selberel.pos.data.model.ProductWithCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SwitchedCallback implements UnaryFunction {

    /**
     * Selects which body runs; the two fields are interpreted per case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedCallback(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                ValueSource pair1 = (ValueSource) first;
                ResultSource task = (ResultSource) second;
                ScopeReceiver task2 = (ScopeReceiver) p1;
                // Wraps the two captured values in a new ActionResult built with code 15.
                return new ActionResult(15, pair1, task);
            }
            case 1: {
                RouteController navController = (RouteController) first;
                ServiceHost serviceHost = (ServiceHost) second;
                ScopeReceiver scopeReceiver = (ScopeReceiver) p1;
                navController.getClass();
                serviceHost.getClass();
                NavigationState state = navController.state;
                Listener listener = state.listener;
                // The shared listener moves only when the host actually changes. It is removed
                // from the old host's publisher, if there is an old host with a publisher, and
                // added to the new one. Passing the current host again changes nothing.
                if (!serviceHost.equals(state.currentHost)) {
                    ServiceHost serviceHost2 = state.currentHost;
                    if (serviceHost2 != null) {
                        Publisher publisher = serviceHost2.getPublisher();
                        if (publisher != null) {
                            publisher.removeListener(listener);
                        }
                    }
                    state.currentHost = serviceHost;
                    serviceHost.getPublisher().addListener(listener);
                }
                return new CounterState(9);
            }
            case 2: {
                BorderModifier node = (BorderModifier) first;
                PaintSource brush = (PaintSource) second;
                PaintScope drawScope = (PaintScope) p1;
                boolean z = node.rounded;
                float f = node.width;
                // rounded chooses between drawRoundedBorder and drawBorder with a zero last
                // argument. In both cases the stored width and height are first converted with the
                // draw scope's toPx.
                if (z) {
                    PaintScope.drawRoundedBorder(drawScope, brush, drawScope.toPx(f), drawScope.toPx(node.height));
                } else {
                    drawScope.drawBorder(brush, drawScope.toPx(f), drawScope.toPx(node.height), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                SizeModifier node2 = (SizeModifier) first;
                PaintSource brush2 = (PaintSource) second;
                PaintScope drawScope2 = (PaintScope) p1;
                // The size comes packed in one long: the high 32 bits give the first dimension and
                // the low 32 bits the second. For example, 0x0000006400000032 unpacks to 100 and
                // 50.
                long j = ((PackedSize) node2.sizeProvider.invoke(drawScope2)).packedValue;
                if (node2.useSimpleDraw) {
                    PaintScope.drawBorderPacked(drawScope2, brush2, (int) (j >> 32), (int) (j & 4294967295L));
                } else {
                    PaintScope.drawBorderPackedWithDefaults(drawScope2, brush2, (int) (j >> 32), (int) (j & 4294967295L), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                return OpenOrderDao_Impl.insertAll((OpenOrderDao_Impl) first, (ArrayList) second, (DatabaseConnection) p1);
            }
            case 5: {
                return OpenOrderDao_Impl.insert((OpenOrderDao_Impl) first, (OpenOrder) second, (DatabaseConnection) p1);
            }
            case 6: {
                BinaryFunction onResult = (BinaryFunction) first;
                MutableValue mutableState = (MutableValue) second;
                Double d = (Double) p1;
                // Null-checks the number, then clears the flag before reporting true together with
                // the value to onResult.
                d.getClass();
                mutableState.setValue(Boolean.FALSE);
                onResult.invoke(Boolean.TRUE, d);
                return UnitValue.INSTANCE;
            }
            case 7: {
                Product product = (Product) first;
                MutableValue mutableState2 = (MutableValue) second;
                String str = (String) p1;
                str.getClass();
                String text = "";
                // Decimal products keep digits, commas and dots, and commas then become dots, so
                // "12,5 kg" yields "12.5". Other products keep digits only, so the same input
                // yields "125". An empty or all-letter input stores "".
                if (product.isDecimal()) {
                    StringBuilder sb = new StringBuilder();
                    int length = str.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = str.charAt(i);
                        if (Character.isDigit(charAt) || charAt == ',' || charAt == '.') {
                            sb.append(charAt);
                        }
                    }
                    text = StringParsers.replace(sb.toString(), ",", ".");
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    int length2 = str.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        char charAt2 = str.charAt(i2);
                        if (Character.isDigit(charAt2)) {
                            sb2.append(charAt2);
                        }
                    }
                    text = sb2.toString();
                }
                mutableState2.setValue(text);
                return UnitValue.INSTANCE;
            }
            case 8: {
                OutlineModifier node3 = (OutlineModifier) first;
                PaintSource brush3 = (PaintSource) second;
                PaintScope drawScope3 = (PaintScope) p1;
                boolean z2 = node3.rounded;
                float f2 = node3.width;
                if (z2) {
                    PaintScope.drawRoundedBorder(drawScope3, brush3, drawScope3.toPx(f2), drawScope3.toPx(node3.height));
                } else {
                    // Same drawing rule as case 2, applied to an OutlineModifier's fields.
                    drawScope3.drawBorder(brush3, drawScope3.toPx(f2), drawScope3.toPx(node3.height), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                BinaryFunction onValueChange = (BinaryFunction) first;
                ScreenState screenState = (ScreenState) second;
                // Passes the new value from the Change argument, together with the current value
                // from the screen state's snapshot, to onValueChange.
                onValueChange.invoke(((Change) p1).value, screenState.getSnapshot().value);
                return UnitValue.INSTANCE;
            }
            case 10: {
                ValueSource state = (MutableValue) first;
                ArrayList items = (ArrayList) second;
                PaintScope drawScope4 = (PaintScope) p1;
                ListAction action = new ListAction(2, items);
                // The drawing flag is true only while the ListAction runs over the items, and it
                // is cleared before the state is read.
                drawScope4.drawing = true;
                action.invoke(drawScope4);
                drawScope4.drawing = false;
                state.getValue();
                return UnitValue.INSTANCE;
            }
            case 11: {
                return PriceTierDao_Impl.insert((PriceTierDao_Impl) first, (PriceTier) second, (DatabaseConnection) p1);
            }
            case 12: {
                return PriceTierDao_Impl.insertAll((PriceTierDao_Impl) first, (ArrayList) second, (DatabaseConnection) p1);
            }
            case 13: {
                ProductDao_Impl dao = (ProductDao_Impl) first;
                DatabaseConnection connection = (DatabaseConnection) second;
                ProductDraft draft = (ProductDraft) p1;
                draft.getClass();
                dao.insertProducts(connection, draft);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ((ProductRepository) first).setActive(((ProductWithCategory) second).getProduct().getId(), ((Boolean) p1).booleanValue());
                return UnitValue.INSTANCE;
            }
            case 15: {
                return ProductSerialNumberDao_Impl.insert((ProductSerialNumberDao_Impl) first, (ProductSerialNumber) second, (DatabaseConnection) p1);
            }
            case 16: {
                ProductSerialNumberDao_Impl.insertAll((ProductSerialNumberDao_Impl) first, (ArrayList) second, (DatabaseConnection) p1);
                return UnitValue.INSTANCE;
            }
            case 17: {
                return ProductVariantDao_Impl.insertVariants((ProductVariantDao_Impl) first, (List) second, (DatabaseConnection) p1);
            }
            case 18: {
                return ProductVariantDao_Impl.insertVariant((ProductVariantDao_Impl) first, (ProductVariant) second, (DatabaseConnection) p1);
            }
            case 19: {
                return PurchaseOrderItemDao_Impl.insert((PurchaseOrderItemDao_Impl) first, (PurchaseOrderItem) second, (DatabaseConnection) p1);
            }
            case 20: {
                return PurchaseOrderItemDao_Impl.insertAll((PurchaseOrderItemDao_Impl) first, (ArrayList) second, (DatabaseConnection) p1);
            }
            case 21: {
                NullaryFunction onGranted = (NullaryFunction) first;
                Context context = (Context) second;
                // The argument is unboxed as a Boolean. If true, onGranted runs; if false, a long
                // toast is shown instead. A null argument would throw on unboxing.
                if ((Boolean) p1) {
                    onGranted.invoke();
                } else {
                    Toast.makeText(context, "Izin penyimpanan ditolak \u2014 nota tidak bisa diunduh.", Toast.LENGTH_LONG).show();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                Context context = (Context) first;
                UnaryFunction function1 = (UnaryFunction) second;
                Uri uri = (Uri) p1;
                // Nothing is passed on when the uri is null or when no file path can be resolved
                // from it.
                if (uri != null) {
                    String filePathFromUri = FileUtils.getFilePathFromUri(context, uri);
                    if (filePathFromUri != null) {
                        function1.invoke(filePathFromUri);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                MutableFlow mutableFlow = (MutableFlow) first;
                EventBus eventBus = (EventBus) second;
                // The value is always emitted to the flow; the event bus is optional and published
                // to only when present.
                mutableFlow.emit(p1);
                if (eventBus != null) {
                    eventBus.publish(p1);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ShutdownHandler shutdownHandler = (ShutdownHandler) first;
                Throwable th = (Throwable) second;
                Throwable th2 = (Throwable) p1;
                synchronized (shutdownHandler.lock) {
                    // The captured error is the primary one. The argument is attached to it as a
                    // suppressed cause only when both are non-null and the argument is not a
                    // cancellation.
                    if (th != null && th2 != null) {
                        // Cancellation is not recorded as a suppressed cause.
                        if (th2 instanceof CancellationException) {
                            th2 = null;
                        }
                        if (th2 != null) {
                            ThrowableUtils.addSuppressed(th, th2);
                        }
                    }
                    // Under the lock, the error is stored even when it is null, and the state is
                    // always moved to ShutDown.
                    shutdownHandler.error = th;
                    StateHolder stateHolder = shutdownHandler.state;
                    ShutdownState shutdownState = ShutdownState.ShutDown;
                    stateHolder.getClass();
                    stateHolder.update(null, shutdownState);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                return RedemptionProductDao_Impl.insertAll((RedemptionProductDao_Impl) first, (List) second, (DatabaseConnection) p1);
            }
            case 26: {
                return RedemptionProductDao_Impl.insert((RedemptionProductDao_Impl) first, (RedemptionProduct) second, (DatabaseConnection) p1);
            }
            case 27: {
                return RedemptionPromoDao_Impl.insertAll((RedemptionPromoDao_Impl) first, (List) second, (DatabaseConnection) p1);
            }
            case 28: {
                MutableValue itemsState = (MutableValue) first;
                ListRef listRef = (ListRef) second;
                ItemRecord updated = (ItemRecord) p1;
                updated.getClass();
                Iterable value = (List) itemsState.getValue();
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
                // Swap in the updated record where id and key match.
                for (ItemRecord item : (Iterable<ItemRecord>) value) {
                    // A record matches only when both its id and its key equal the updated one's;
                    // the list keeps its order and length, and more than one match would all be
                    // replaced.
                    if (item.id == updated.id && Equality.areEqual(item.key, updated.key)) {
                        item = updated;
                    }
                    list.add(item);
                }
                // The rebuilt list is handed to ListStates.replaceAll together with the list
                // reference, rather than the list being changed in place.
                ListStates.replaceAll(listRef, itemsState, list);
                return UnitValue.INSTANCE;
            }
            default: {
                KeyPairHolder holder = (KeyPairHolder) first;
                Key previous = (Key) second;
                Key current = (Key) p1;
                // Stores the captured previous key and the incoming current key together as one
                // Pair3 in the holder's pair state.
                Pair3 pair3 = new Pair3(previous, current);
                holder.pairState.setValue(pair3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
