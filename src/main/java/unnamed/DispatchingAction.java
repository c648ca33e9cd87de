/*
 * Packs many unrelated one-argument actions into one Fn1: kind picks the branch, first and second
 * are the values captured at construction, and the invoke argument supplies the third input.
 * Branches cover drag scrolling, database writes through a DatabaseConnection, list and chart
 * building, style merging, clip shapes, gauge drawing, store and flow wiring, and fling delivery.
 * Some branches build further instances of this class: kind 10 produces a kind 11 drawer, and kind
 * 26 produces a kind 24 forwarder whose first value is a thread. Each branch returns Unit unless
 * it hands back the result of the call it makes or the object it builds.
 */
package unnamed;

import id.selberel.pos.data.dao.ShiftDao_Impl;
import id.selberel.pos.data.dao.StockHistoryDao_Impl;
import id.selberel.pos.data.dao.SubMenuPermissionDao_Impl;
import id.selberel.pos.data.dao.SupplierDebtDao_Impl;
import id.selberel.pos.data.dao.SupplierDebtPaymentDao_Impl;
import id.selberel.pos.data.dao.SupplierReturnItemDao_Impl;
import id.selberel.pos.data.dao.TransactionBatchUsageDao_Impl;
import id.selberel.pos.data.dao.TransactionDao_Impl;
import id.selberel.pos.data.dao.TransactionPaymentDao_Impl;
import id.selberel.pos.data.entity.StockHistory;
import id.selberel.pos.data.entity.SupplierDebt;
import id.selberel.pos.data.entity.SupplierDebtPayment;
import id.selberel.pos.data.entity.SupplierReturnItem;
import id.selberel.pos.data.entity.TransactionItem;
import id.selberel.pos.data.entity.TransactionPayment;

import java.util.ArrayList;
import java.util.List;

public final class DispatchingAction implements Fn1 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and every other value
     * falls to the fling branch.
     */
    public final int kind;
    /**
     * Captured inputs whose types depend on kind; invoke casts them, so a mismatched pair fails
     * with ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind 14 style-merging action, keeping the slot as first and the progress state as
     * second.
     */
    public DispatchingAction(ChartSource source, Slot first, ProgressState second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Fn1
    public final Object invoke(Object value) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0: {
                EdgeEffectScroller edgeEffectScroller = (EdgeEffectScroller) firstValue;
                TrackState trackState = (TrackState) secondValue;
                DragDelta dragEvent = (DragDelta) value;
                // A reversed drag flips the sign of the whole offset before it is dispatched.
                float direction = dragEvent.reversed ? -1.0f : 1.0f;
                long delta = dragEvent.delta;
                // The delta goes through OffsetMath.copyWith with selector 1 for a horizontal axis
                // and 2 otherwise, is scaled by direction, and is dispatched with source 1.
                edgeEffectScroller.dispatchScroll(1, OffsetMath.times(direction, trackState.axis == ScrollAxis.Horizontal ? OffsetMath.copyWith(0.0f, 1, delta) : OffsetMath.copyWith(0.0f, 2, delta)));
                return unit;
            }
            case 1:
                // Database cases cast the argument to DatabaseConnection; writeAll variants return
                // Unit, while single-row writes return whatever the DAO call returns.
                ShiftDao_Impl.writeAll((ShiftDao_Impl) firstValue, (List) secondValue, (DatabaseConnection) value);
                return unit;
            case 2:
                return StockHistoryDao_Impl.write((StockHistoryDao_Impl) firstValue, (StockHistory) secondValue, (DatabaseConnection) value);
            case 3: {
                Fn2 function2 = (Fn2) firstValue;
                ValueKey valueKey = (ValueKey) secondValue;
                // The Double is passed on boxed, so a null argument reaches function2 unchanged.
                Double d = (Double) value;
                function2.invoke(valueKey, d);
                return unit;
            }
            case 4:
                SubMenuPermissionDao_Impl.writeAll((SubMenuPermissionDao_Impl) firstValue, (ArrayList) secondValue, (DatabaseConnection) value);
                return unit;
            case 5:
                return SupplierDebtDao_Impl.write((SupplierDebtDao_Impl) firstValue, (SupplierDebt) secondValue, (DatabaseConnection) value);
            case 6:
                return SupplierDebtPaymentDao_Impl.write((SupplierDebtPaymentDao_Impl) firstValue, (SupplierDebtPayment) secondValue, (DatabaseConnection) value);
            case 7: {
                List list = (List) firstValue;
                LongState longState = (LongState) secondValue;
                LazyRowsBuilder lazyColumn = (LazyRowsBuilder) value;
                BaseOrdering ordering = new BaseOrdering(11);
                // The count is read from the list once here, and each helper captures the same
                // list object.
                int size = list.size();
                Ordering2 ordering2 = new Ordering2(12, ordering, list);
                Ordering3 ordering3 = new Ordering3(list, 6);
                Ordering4 ordering4 = new Ordering4(list, longState, 2);
                lazyColumn.items(size, ordering2, ordering3, new ComposableBlock(ordering4, true, 802480018));
                return unit;
            }
            case 8: {
                Fn1 function1 = (Fn1) firstValue;
                String str = (String) secondValue;
                ((Boolean) value).booleanValue();
                // The Boolean unboxing just above throws for a null or non-Boolean argument before
                // the string reaches function1.
                function1.invoke(str);
                return unit;
            }
            case 9:
                return SupplierReturnItemDao_Impl.write((SupplierReturnItemDao_Impl) firstValue, (SupplierReturnItem) secondValue, (DatabaseConnection) value);
            case 10: {
                LayoutFactory layoutFactory = (LayoutFactory) firstValue;
                Holder holder = (Holder) secondValue;
                DrawCacheScope layout = (DrawCacheScope) value;
                // The deposit is created from the cache's size and layout direction, then drawn
                // behind the content by a kind 11 action paired with the holder.
                ComposeDeposit deposit = layoutFactory.create(layout.cacheParams.size(), layout.cacheParams.getLayoutDirection(), layout);
                DispatchingAction dispatchingAction = new DispatchingAction(11, deposit, holder);
                return layout.onDrawBehind(new DrawBlock(6, dispatchingAction));
            }
            case 11: {
                ComposeDeposit drawChartSource = (ComposeDeposit) firstValue;
                Holder paletteRef = (Holder) secondValue;
                // The palette is read from the holder's reference on each draw, so a replaced
                // palette takes effect on the next draw without rebuilding the deposit.
                ChartDrawing.draw((PaintScope) value, drawChartSource, ((ColorPalette) paletteRef.reference.get()).value);
                return unit;
            }
            case 12: {
                ValueState zooming = (ValueState) firstValue;
                Layout2 liveMarkers = (Layout2) secondValue;
                return new ActionResult(18, zooming, liveMarkers);
            }
            case 13: {
                Fn0 function0 = (Fn0) firstValue;
                Fn0 function02 = (Fn0) secondValue;
                Resource resource = (Resource) value;
                function0.invoke();
                // A null second function means the resource is always closed; otherwise it is
                // closed only if that function returns true, and only after function0 has run.
                if ((function02 != null ? ((Boolean) function02.invoke()).booleanValue() : true)) {
                    resource.close();
                }
                return unit;
            }
            case 14: {
                Slot slot = (Slot) firstValue;
                OpnameProgress opnameProgress = ((ProgressState) secondValue).progress;
                Target builder = (Target) value;
                SlotRef slotRef = (SlotRef) slot.item;
                StyleSet styleSet = slotRef.styles();
                InlineStyle baseStyle = styleSet != null ? styleSet.style : null;
                StyleSet styleSet1;
                InlineStyle focusStyle;
                // Interaction flags: bit 1 adds the focused style, bit 2 the hovered style and bit
                // 4 the pressed style; styles() is fetched again for each bit.
                if ((opnameProgress.interactionFlags() & 1) != 0 && (styleSet1 = slotRef.styles()) != null) {
                    focusStyle = styleSet1.focusedStyle;
                } else {
                    focusStyle = null;
                }
                // Merging is layered as base, then focus, then hover, then press, each later layer
                // merged onto the accumulated one; for example, flags 5 with base B merges B with
                // the focused style, then that result with a null hover, then with the pressed
                // style.
                if (baseStyle != null) {
                    focusStyle = baseStyle.merge(focusStyle);
                }
                StyleSet styleSet2;
                InlineStyle hoverStyle;
                if ((opnameProgress.interactionFlags() & 2) != 0 && (styleSet2 = slotRef.styles()) != null) {
                    hoverStyle = styleSet2.hoveredStyle;
                } else {
                    hoverStyle = null;
                }
                if (focusStyle != null) {
                    hoverStyle = focusStyle.merge(hoverStyle);
                }
                InlineStyle pressStyle = null;
                if ((opnameProgress.interactionFlags() & 4) != 0) {
                    StyleSet styleSet3 = slotRef.styles();
                    if (styleSet3 != null) {
                        pressStyle = styleSet3.pressedStyle;
                    }
                }
                // With no earlier layer present, the pressed style, possibly null, is used as is.
                Object merged = hoverStyle != null ? hoverStyle.merge(pressStyle) : pressStyle;
                MutableStateImpl mutableStateImpl = new MutableStateImpl();
                // Built from builder.base rather than builder.current, so repeated calls replace
                // the collector instead of stacking another one.
                builder.current = builder.base.then(new CollectBlock(mutableStateImpl, slot, merged, 8));
                return unit;
            }
            case 15: {
                ChartSource chartSource = (ChartSource) firstValue;
                Slot result = (Slot) secondValue;
                LayerConfig sceneBuilder = (LayerConfig) value;
                // The clip path is built only when the chart's key equals the key of the current
                // frame's input; a missing frame or input gives a null active key.
                Key requested = chartSource.key;
                FrameState frameSource = chartSource.frames;
                FrameContext context = (FrameContext) frameSource.getValue();
                FrameInput frameInput;
                Key active;
                if (context != null && (frameInput = context.input) != null) {
                    active = frameInput.key;
                } else {
                    active = null;
                }
                boolean hasShape = false;
                Edit recordBuilder;
                if (Checks.areEqual(requested, active)) {
                    // The frame state is read a second time here, and it must still be non-null
                    // for a shape to result.
                    FrameContext context2 = (FrameContext) frameSource.getValue();
                    if (context2 != null) {
                        Scale scaleA = context2.scale;
                        // The range end is treated as exclusive: the last index used is end - 1.
                        Slot current = ChartSource.resolveRange(result, context2);
                        if (current != null) {
                            int end = current.end;
                            int start = current.start;
                            recordBuilder = context2.pathFor(start, end);
                            Rect2 left = context2.boundsAt(start);
                            int lastIndex = end - 1;
                            Rect2 right = context2.boundsAt(lastIndex);
                            // When the first and last index sit on the same line, the smaller left
                            // edge of their two boxes is used; across lines the x offset is 0. For
                            // example, start 3 and end 7 on one line use min(box 6 left, box 3
                            // left).
                            float fMin = scaleA.lineIndex(start) == scaleA.lineIndex(lastIndex) ? Math.min(right.left, left.left) : 0.0f;
                            float top = left.top;
                            // Moves the path by the negated (x, y) offset packed as two float bit patterns
                            recordBuilder.shift(((long) Float.floatToRawIntBits(fMin) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            recordBuilder = null;
                        }
                    } else {
                        recordBuilder = null;
                    }
                } else {
                    recordBuilder = null;
                }
                ShapeHolder shapeHolder = null;
                // Without a path the layer config is left untouched, so neither shape nor clip is
                // set.
                if (recordBuilder != null) {
                    shapeHolder = new ShapeHolder(recordBuilder);
                    hasShape = true;
                }
                if (hasShape) {
                    sceneBuilder.setShape(shapeHolder);
                    sceneBuilder.setClip(true);
                }
                return unit;
            }
            case 16: {
                Arc arc = (Arc) firstValue;
                Brushes brushes = (Brushes) secondValue;
                DrawingSurface surface = (DrawingSurface) value;
                // The arc center is unpacked from a long holding x in the high 32 bits and y in
                // the low 32, and each coordinate is converted to pixels.
                float centerX = surface.toPx(Float.intBitsToFloat((int) (ArcGeometry.centerOf(arc) >> 32)));
                float centerY = surface.toPx(Float.intBitsToFloat((int) (ArcGeometry.centerOf(arc) & 0xffffffffL)));
                // Repacks the pixel coordinates in the same x-high, y-low layout.
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float halfRing = surface.toPx(Dimens.ringSize) / 2.0f;
                float sweep = arc.value();
                CanvasMetrics metrics = surface.metrics;
                // The radius scales half the ring size by the ratio of the sweep's scale to the
                // reference scale; for example, a 100 px ring and a ratio of 0.5 give radius 25.
                float radius = halfRing * metrics.scale(sweep) / metrics.scale(Dimens.referenceSize);
                long primary = brushes.primary;
                // Draw order sets layering: neutral circle, prepare, primary circle, needle, hub,
                // then the accent circle on top.
                PaintScope.drawCircle(surface, ColorPalette.NEUTRAL, radius, center, null, 0, 56);
                surface.prepare();
                PaintScope.drawCircle(surface, primary, radius, center, null, 11, 56);
                float needleWidth = surface.toPx(Dimens.needleWidth);
                // Math.cos and Math.sin take the current angle in radians; the needle tip is the
                // center plus (radius cos, radius sin).
                float dx = radius * (float) Math.cos(((Number) arc.angle.current()).floatValue());
                float dy = (float) Math.sin(((Number) arc.angle.current()).floatValue()) * radius;
                long dxBits = Float.floatToRawIntBits(dx);
                long needleEnd = OffsetMath.plus(center, Float.floatToRawIntBits(dy) & 0xffffffffL | dxBits << 32);
                // The needle starts at the middle of the canvas size, while its tip is offset from
                // the arc center.
                PaintScope.drawLine(surface, primary, SizeMath.center(metrics.size()), needleEnd, needleWidth, 0, null, 240);
                PaintScope.drawCircle(surface, primary, surface.toPx(Dimens.hubSize) / 2.0f, SizeMath.center(metrics.size()), null, 0, 120);
                PaintScope.drawCircle(surface, brushes.accent, radius, center, null, 4, 56);
                return unit;
            }
            case 17:
                TransactionBatchUsageDao_Impl.writeAll((TransactionBatchUsageDao_Impl) firstValue, (List) secondValue, (DatabaseConnection) value);
                return unit;
            case 18:
                return TransactionDao_Impl.insertItemInConnection((TransactionDao_Impl) firstValue, (TransactionItem) secondValue, (DatabaseConnection) value);
            case 19:
                TransactionDao_Impl.insertItemsInConnection((TransactionDao_Impl) firstValue, (ArrayList) secondValue, (DatabaseConnection) value);
                return unit;
            case 20:
                TransactionPaymentDao_Impl.writeAll((TransactionPaymentDao_Impl) firstValue, (List) secondValue, (DatabaseConnection) value);
                return unit;
            case 21:
                return TransactionPaymentDao_Impl.write((TransactionPaymentDao_Impl) firstValue, (TransactionPayment) secondValue, (DatabaseConnection) value);
            // The query dispatcher's result for this argument is emitted straight to the emitter.
            case 22:
                ((ValueEmitter) firstValue).emit(((DaoQueryDispatcher) secondValue).invoke(value));
                return unit;
            case 23: {
                TaskScope scope = (TaskScope) firstValue;
                Store initializingStore = (Store) secondValue;
                Collect collect = new Collect(initializingStore, null);
                // Starts collecting the store undispatched in the given scope and returns a new
                // counter state.
                Launcher.launch(scope, null, StartMode.UNDISPATCHED, collect, 1);
                return new CounterState(15);
            }
            case 24: {
                // First holds the consumer thread captured by kind 26.
                TaskScope producerScope = (TaskScope) secondValue;
                Fn0 element = (Fn0) value;
                // Runs directly on the consumer thread, otherwise launches it in the producer scope
                if (firstValue == Thread.currentThread()) {
                    element.invoke();
                } else {
                    Launcher.launch(producerScope, null, null, new LaunchBlock(element, null, 15), 3);
                }
                return unit;
            }
            case 25: {
                Store store = (Store) firstValue;
                StoreObserver observer = (StoreObserver) secondValue;
                // Registers the observer and returns a kind 22 result holding the same store and
                // observer.
                store.observers.add(observer);
                return new ActionResult(22, store, observer);
            }
            case 26: {
                EventSource flow = (EventSource) firstValue;
                TaskScope producerScope2 = (TaskScope) secondValue;
                // The thread is captured at subscribe time, so kind 24 can later run elements
                // inline when they arrive on it.
                Thread consumerThread2 = Thread.currentThread();
                DispatchingAction action = new DispatchingAction(24, consumerThread2, producerScope2);
                CallbackCollector collector = new CallbackCollector(action);
                ((Producer) flow).subscribe(collector);
                return new Wrapper(16, flow);
            }
            case 27: {
                Store store2 = (Store) firstValue;
                Store linkedStore = (Store) secondValue;
                // Links the second store into the first and returns a kind 20 result over both.
                store2.linkedStores.add(linkedStore);
                return new ActionResult(20, store2, linkedStore);
            }
            case 28: {
                Store store3 = (Store) firstValue;
                StoreSubscription clientSubscription = (StoreSubscription) secondValue;
                // Has no side effect; it only wraps the store and subscription in a kind 21
                // result.
                return new ActionResult(21, store3, clientSubscription);
            }
            default: {
                // Any kind above 28, or below 0, lands here.
                Fling fling = (Fling) firstValue;
                Fn1 callback = (Fn1) secondValue;
                ((Long) value).getClass();
                // The Long cast just above throws for a null or non-Long argument before the fling
                // state is touched.
                float pending = fling.pendingDelta;
                // The pending delta is cleared before the callback runs, so a callback that reads
                // pendingDelta sees 0; for example, 12.5 is passed on and the field becomes 0.
                fling.pendingDelta = 0.0f;
                callback.invoke(pending);
                return unit;
            }
        }
    }

    /**
     * General constructor; the caller must pair kind with first and second values of the types its
     * branch casts to.
     */
    public DispatchingAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
