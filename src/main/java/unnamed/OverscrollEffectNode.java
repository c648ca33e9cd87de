/*
 * Draws Android EdgeEffect overscroll edges around a child's content in one of two modes chosen by
 * the constructor. Variant 0 draws the content first, then each animating edge on the same canvas,
 * rotated and shifted by padding-based offsets. Variant 1, on a hardware-accelerated canvas,
 * records the edges and the content into a lazily created RenderNode, enlarged on any axis that is
 * not stretching, then draws that node back at a negating offset. Both variants push the draw size
 * to the OverscrollController first and ask it to invalidate when a primary edge reports it must
 * draw again.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Both modes share the renderNodeCache field, so the field's type depends on variant and each path
 * casts it to the type it expects.
 */
public final class OverscrollEffectNode extends NodeDelegator implements DrawHandler {
  /**
   * 0 means padded edges drawn over the content; 1 means RenderNode recording. Set once by the
   * chosen constructor and read by draw.
   */
  public final int variant;
  public final OverscrollController overscroll;
  public final EdgeEffectSet edgeEffects;
  // Holds the glow padding for variant 0 and the lazily created RenderNode for variant 1.
  public Object renderNodeCache;
  /**
   * Builds variant 0; the padding is kept in renderNodeCache and cast back to ButtonColors in
   * draw.
   */
  public OverscrollEffectNode(final ChildNode child, final OverscrollController overscroll, final EdgeEffectSet edgeEffects, final ButtonColors padding) {
    super();
    this.variant = 0;
    this.overscroll = overscroll;
    this.edgeEffects = edgeEffects;
    this.renderNodeCache = padding;
    addDelegate(child);
  }
  /**
   * Builds variant 1; renderNodeCache starts null, so getRenderNode allocates the node on its
   * first call.
   */
  public OverscrollEffectNode(final ChildNode child, final OverscrollController overscroll, final EdgeEffectSet edgeEffects) {
    super();
    this.variant = 1;
    this.overscroll = overscroll;
    this.edgeEffects = edgeEffects;
    addDelegate(child);
  }
  /**
   * Draws edgeEffect with the canvas rotated by angle degrees around the origin, skipping the save
   * and rotate when angle is 0. Returns EdgeEffect.draw's result, true when the effect needs
   * another frame; restoreToCount keeps the rotation from leaking into later draws.
   */
  public static boolean drawEdge(final float angle, final EdgeEffect edgeEffect, final Canvas canvas) {
    boolean didDraw;
    if (angle == 0.0F) {
      didDraw = edgeEffect.draw(canvas);
    } else {
      int restoreCount = canvas.save();
      canvas.rotate(angle);
      didDraw = edgeEffect.draw(canvas);
      canvas.restoreToCount(restoreCount);
    }
    return didDraw;
  }
  /**
   * Rotates first, then translates, so offset is applied in rotated coordinates. offset packs two
   * floats as raw bits, x in the high 32 bits and y in the low 32 bits, the same layout draw uses
   * for sizes.
   */
  public static boolean drawEdgeAt(final float angle, final long offset, final EdgeEffect edgeEffect, final Canvas canvas) {
    int restoreCount = canvas.save();
    canvas.rotate(angle);
    float x = Float.intBitsToFloat((int)(offset >> 32));
    float y = Float.intBitsToFloat((int)(offset & 4294967295L));
    canvas.translate(x, y);
    boolean didDraw = edgeEffect.draw(canvas);
    canvas.restoreToCount(restoreCount);
    return didDraw;
  }
  /**
   * Only valid for variant 1: in variant 0 the field holds the ButtonColors padding and this cast
   * would throw ClassCastException. Later calls return the same node.
   */
  public RenderNode getRenderNode() {
    RenderNode renderNode = (RenderNode)this.renderNodeCache;
    if (renderNode == null) {
      renderNode = RenderNodes.create();
      this.renderNodeCache = renderNode;
    }
    return renderNode;
  }
  @Override public final void draw(final ContentDrawer scope) {
    switch (this.variant) {
      case 0: {
        ButtonColors padding = (ButtonColors)this.renderNodeCache;
        DrawScopeImpl drawScope = scope.drawScope;
        // The controller receives the size on every frame, empty ones included, before anything is
        // drawn.
        this.overscroll.updateSize(drawScope.size());
        if (SizeUtils.isEmpty(drawScope.size())) {
          scope.drawContent();
          break;
        }
        scope.drawContent();
        this.overscroll.redrawState.getValue();
        Canvas nativeCanvas = CanvasUtils.toNativeCanvas(drawScope.drawContext.getCanvas());
        boolean invalidate = false;
        // Each edge is placed by rotating the canvas and moving its origin to a corner. With size
        // 400x800 and left padding 16 px, offset (-800, 16) under 270 degrees puts the origin at
        // screen (16, 800), so the left effect runs up from the bottom-left corner, inset by the
        // padding.
        if (EdgeEffectSet.isAnimating(this.edgeEffects.left)) {
          EdgeEffect edgeEffect = this.edgeEffects.getOrCreateLeft();
          float x = -Float.intBitsToFloat((int)(drawScope.size() & 4294967295L));
          float y = scope.toPx(padding.leftPadding(scope.getLayoutDirection()));
          long lx = ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
          // drawEdgeAt comes before the || so every animating edge is drawn even after invalidate
          // has become true.
          invalidate = drawEdgeAt(270.0F, lx, edgeEffect, nativeCanvas) || invalidate;
        }
        if (EdgeEffectSet.isAnimating(this.edgeEffects.top)) {
          EdgeEffect edgeEffect = this.edgeEffects.getOrCreateTop();
          // Angle 0 needs no turn: the origin just moves down by the top padding.
          float y = scope.toPx(padding.topPadding);
          long lx = ((long)Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
          invalidate = drawEdgeAt(0.0F, lx, edgeEffect, nativeCanvas) || invalidate;
        }
        if (EdgeEffectSet.isAnimating(this.edgeEffects.right)) {
          EdgeEffect edgeEffect = this.edgeEffects.getOrCreateRight();
          // Width comes from the high 32 bits of the size. With width 400 and right padding 16, y
          // is -384, and under 90 degrees the origin lands at screen (384, 0).
          int width = MathUtils.roundToInt(Float.intBitsToFloat((int)(drawScope.size() >> 32)));
          float y = scope.toPx(padding.rightPadding(scope.getLayoutDirection())) + -(float)width;
          long lx = ((long)Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
          invalidate = drawEdgeAt(90.0F, lx, edgeEffect, nativeCanvas) || invalidate;
        }
        if (EdgeEffectSet.isAnimating(this.edgeEffects.bottom)) {
          EdgeEffect edgeEffect = this.edgeEffects.getOrCreateBottom();
          float bottomPadding = scope.toPx(padding.bottomPadding);
          // With size 400x800 and bottom padding 16, offset (-400, -784) under 180 degrees puts
          // the origin at screen (400, 784), so the bottom effect runs leftward from the
          // bottom-right corner, lifted by the padding.
          float x = -Float.intBitsToFloat((int)(drawScope.size() >> 32));
          float y = -Float.intBitsToFloat((int)(drawScope.size() & 4294967295L)) + bottomPadding;
          long lx = ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
          invalidate = drawEdgeAt(180.0F, lx, edgeEffect, nativeCanvas) || invalidate;
        }
        // Asks the controller for another frame when any of the four edges reported that it still
        // needs drawing.
        if (invalidate) {
          this.overscroll.invalidate();
        }
        break;
      }
      default: {
        DrawScopeImpl drawScope = scope.drawScope;
        this.overscroll.updateSize(drawScope.size());
        Canvas canvas = CanvasUtils.toNativeCanvas(drawScope.drawContext.getCanvas());
        this.overscroll.redrawState.getValue();
        if (SizeUtils.isEmpty(drawScope.size())) {
          scope.drawContent();
          break;
        }
        // The RenderNode path is used only on a hardware-accelerated canvas. Otherwise every
        // existing effect, primary and negation, is finished and the content is drawn with no
        // overscroll; null slots are skipped, so nothing is created here.
        if (!canvas.isHardwareAccelerated()) {
          EdgeEffect top = this.edgeEffects.top;
          if (top != null) {
            top.finish();
          }
          EdgeEffect bottom = this.edgeEffects.bottom;
          if (bottom != null) {
            bottom.finish();
          }
          EdgeEffect left = this.edgeEffects.left;
          if (left != null) {
            left.finish();
          }
          EdgeEffect right = this.edgeEffects.right;
          if (right != null) {
            right.finish();
          }
          EdgeEffect topNegation = this.edgeEffects.topNegation;
          if (topNegation != null) {
            topNegation.finish();
          }
          EdgeEffect bottomNegation = this.edgeEffects.bottomNegation;
          if (bottomNegation != null) {
            bottomNegation.finish();
          }
          EdgeEffect leftNegation = this.edgeEffects.leftNegation;
          if (leftNegation != null) {
            leftNegation.finish();
          }
          EdgeEffect rightNegation = this.edgeEffects.rightNegation;
          if (rightNegation != null) {
            rightNegation.finish();
          }
          scope.drawContent();
          break;
        }
        // Margin in pixels, added on each side of a non-stretching axis of the RenderNode and used
        // as the content shift dx or dy.
        float radius = scope.toPx(30.0F);
        // An axis counts as stretching when either primary edge on it is animating or either of
        // its negation effects is stretched.
        boolean stretchVertical = (EdgeEffectSet.isAnimating(this.edgeEffects.top)) || (EdgeEffectSet.isStretched(this.edgeEffects.topNegation)) || (EdgeEffectSet.isAnimating(this.edgeEffects.bottom)) || (EdgeEffectSet.isStretched(this.edgeEffects.bottomNegation));
        boolean stretchHorizontal = (EdgeEffectSet.isAnimating(this.edgeEffects.left)) || (EdgeEffectSet.isStretched(this.edgeEffects.leftNegation)) || (EdgeEffectSet.isAnimating(this.edgeEffects.right)) || (EdgeEffectSet.isStretched(this.edgeEffects.rightNegation));
        // Both axes stretching uses the canvas size; one axis stretching widens the other by two
        // rounded margins. With canvas 400x800, radius 30 px and only vertical stretch, the node
        // is 460x800.
        if (stretchVertical && stretchHorizontal) {
          RenderNodes.setSize(this.getRenderNode(), canvas.getWidth(), canvas.getHeight());
        } else if (stretchVertical) {
          RenderNode renderNode = this.getRenderNode();
          int width = canvas.getWidth();
          RenderNodes.setSize(renderNode, MathUtils.roundToInt(radius) * 2 + width, canvas.getHeight());
        } else if (stretchHorizontal) {
          RenderNode renderNode = this.getRenderNode();
          int width = canvas.getWidth();
          int height = canvas.getHeight();
          RenderNodes.setSize(renderNode, width, MathUtils.roundToInt(radius) * 2 + height);
        } else {
          // Nothing is animating or stretched, so the content is drawn directly and no RenderNode
          // is created or used.
          scope.drawContent();
          break;
        }
        // Everything drawn into recordingCanvas until endRecording becomes the node's content:
        // first the edge effects, then the shifted child content.
        RecordingCanvas recordingCanvas = this.getRenderNode().beginRecording();
        // Each side follows the same order: a stretched negation effect is drawn at the opposite
        // rotation and finished at once, then the primary edge is drawn and, if stretched, its
        // pull is copied onto a lazily created negation effect, which is drawn on the next frame.
        boolean leftStretched = EdgeEffectSet.isStretched(this.edgeEffects.leftNegation);
        Axis horizontal = Axis.Horizontal;
        if (leftStretched) {
          EdgeEffect leftNegation = this.edgeEffects.leftNegation;
          if (leftNegation == null) {
            leftNegation = this.edgeEffects.createEdgeEffect(horizontal);
            this.edgeEffects.leftNegation = leftNegation;
          }
          drawEdge(90.0F, leftNegation, recordingCanvas);
          leftNegation.finish();
        }
        // Collects the draw results of the four primary edges, horizontal ones included; results
        // from negation effects are ignored.
        boolean didDrawVertical;
        if (EdgeEffectSet.isAnimating(this.edgeEffects.left)) {
          EdgeEffect left = this.edgeEffects.getOrCreateLeft();
          didDrawVertical = drawEdge(270.0F, left, recordingCanvas);
          if (EdgeEffectSet.isStretched(this.edgeEffects.left)) {
            // The left and right pulls take their position from the low 32 bits of the
            // controller's displacement, the top and bottom ones from the high 32 bits.
            float endEffect = Float.intBitsToFloat((int)(this.overscroll.displacement() & 4294967295L));
            EdgeEffect leftNegation = this.edgeEffects.leftNegation;
            if (leftNegation == null) {
              leftNegation = this.edgeEffects.createEdgeEffect(horizontal);
              this.edgeEffects.leftNegation = leftNegation;
            }
            // From API 31 the negation gets the left edge's current distance through
            // EdgeEffectApi31; below that, distance stays 0 and onPull gets a zero delta.
            int sdk = Build.VERSION.SDK_INT;
            float distance = 0.0F;
            if (sdk >= 31) {
              distance = EdgeEffectApi31.getDistance(left);
            }
            // The position is inverted for the left and bottom sides but passed unchanged for top
            // and right; a displacement of 0.25 gives 0.75 here.
            float height = 1.0F - endEffect;
            if (sdk >= 31) {
              EdgeEffectApi31.onPullDistance(leftNegation, distance, height);
            } else {
              leftNegation.onPull(distance, height);
            }
          }
        } else {
          didDrawVertical = false;
        }
        boolean topStretched = EdgeEffectSet.isStretched(this.edgeEffects.topNegation);
        Axis vertical = Axis.Vertical;
        if (topStretched) {
          EdgeEffect topNegation = this.edgeEffects.topNegation;
          if (topNegation == null) {
            topNegation = this.edgeEffects.createEdgeEffect(vertical);
            this.edgeEffects.topNegation = topNegation;
          }
          drawEdge(180.0F, topNegation, recordingCanvas);
          topNegation.finish();
        }
        if (EdgeEffectSet.isAnimating(this.edgeEffects.top)) {
          EdgeEffect top = this.edgeEffects.getOrCreateTop();
          didDrawVertical = drawEdge(0.0F, top, recordingCanvas) || didDrawVertical;
          if (EdgeEffectSet.isStretched(this.edgeEffects.top)) {
            float endEffect = Float.intBitsToFloat((int)(this.overscroll.displacement() >> 32));
            EdgeEffect topNegation = this.edgeEffects.topNegation;
            if (topNegation == null) {
              topNegation = this.edgeEffects.createEdgeEffect(vertical);
              this.edgeEffects.topNegation = topNegation;
            }
            int sdk = Build.VERSION.SDK_INT;
            float distance = 0.0F;
            if (sdk >= 31) {
              distance = EdgeEffectApi31.getDistance(top);
            }
            if (sdk >= 31) {
              EdgeEffectApi31.onPullDistance(topNegation, distance, endEffect);
            } else {
              topNegation.onPull(distance, endEffect);
            }
          }
        }
        if (EdgeEffectSet.isStretched(this.edgeEffects.rightNegation)) {
          EdgeEffect rightNegation = this.edgeEffects.rightNegation;
          if (rightNegation == null) {
            rightNegation = this.edgeEffects.createEdgeEffect(horizontal);
            this.edgeEffects.rightNegation = rightNegation;
          }
          drawEdge(270.0F, rightNegation, recordingCanvas);
          rightNegation.finish();
        }
        if (EdgeEffectSet.isAnimating(this.edgeEffects.right)) {
          EdgeEffect right = this.edgeEffects.getOrCreateRight();
          didDrawVertical = drawEdge(90.0F, right, recordingCanvas) || didDrawVertical;
          if (EdgeEffectSet.isStretched(this.edgeEffects.right)) {
            float endEffect = Float.intBitsToFloat((int)(this.overscroll.displacement() & 4294967295L));
            EdgeEffect rightNegation = this.edgeEffects.rightNegation;
            if (rightNegation == null) {
              rightNegation = this.edgeEffects.createEdgeEffect(horizontal);
              this.edgeEffects.rightNegation = rightNegation;
            }
            int sdk = Build.VERSION.SDK_INT;
            float distance = 0.0F;
            if (sdk >= 31) {
              distance = EdgeEffectApi31.getDistance(right);
            }
            if (sdk >= 31) {
              EdgeEffectApi31.onPullDistance(rightNegation, distance, endEffect);
            } else {
              rightNegation.onPull(distance, endEffect);
            }
          }
        }
        if (EdgeEffectSet.isStretched(this.edgeEffects.bottomNegation)) {
          EdgeEffect bottomNegation = this.edgeEffects.bottomNegation;
          if (bottomNegation == null) {
            bottomNegation = this.edgeEffects.createEdgeEffect(vertical);
            this.edgeEffects.bottomNegation = bottomNegation;
          }
          drawEdge(0.0F, bottomNegation, recordingCanvas);
          bottomNegation.finish();
        }
        if (EdgeEffectSet.isAnimating(this.edgeEffects.bottom)) {
          EdgeEffect bottom = this.edgeEffects.getOrCreateBottom();
          didDrawVertical = drawEdge(180.0F, bottom, recordingCanvas) || didDrawVertical;
          if (EdgeEffectSet.isStretched(this.edgeEffects.bottom)) {
            float endEffect = Float.intBitsToFloat((int)(this.overscroll.displacement() >> 32));
            EdgeEffect bottomNegation = this.edgeEffects.bottomNegation;
            if (bottomNegation == null) {
              bottomNegation = this.edgeEffects.createEdgeEffect(vertical);
              this.edgeEffects.bottomNegation = bottomNegation;
            }
            int sdk = Build.VERSION.SDK_INT;
            float distance = 0.0F;
            if (sdk >= 31) {
              distance = EdgeEffectApi31.getDistance(bottom);
            }
            float height = 1.0F - endEffect;
            if (sdk >= 31) {
              EdgeEffectApi31.onPullDistance(bottomNegation, distance, height);
            } else {
              bottomNegation.onPull(distance, height);
            }
          }
        }
        if (didDrawVertical) {
          this.overscroll.invalidate();
        }
        // Content is shifted into the margin only on a non-stretching axis; a stretching axis has
        // no margin, so its shift is 0.
        float dx = radius;
        if (stretchHorizontal) {
          dx = 0.0F;
        }
        float dy = radius;
        if (stretchVertical) {
          dy = 0.0F;
        }
        LayoutDir layoutDirection = scope.getLayoutDirection();
        // Wraps the recording canvas so drawContent records into the RenderNode rather than
        // drawing on the screen canvas.
        AndroidCanvasProxy nativeCanvasHolder = new AndroidCanvasProxy();
        nativeCanvasHolder.nativeCanvas = recordingCanvas;
        long size = drawScope.size();
        // Saves the outer density, layout direction, canvas, size and graphics layer so the
        // finally block can put each one back.
        DrawContextHolder outsideDrawParams = drawScope.drawContext;
        DrawParams outerParams = ((DrawScopeImpl)outsideDrawParams.owner).drawParams;
        DensityInfo density = outerParams.density;
        LayoutDir layoutDirection2 = outerParams.layoutDirection;
        CanvasProxy outerCanvas = outsideDrawParams.getCanvas();
        long outerSize = drawScope.drawContext.getSize();
        LayerHandle outerGraphicsLayer = (LayerHandle)drawScope.drawContext.graphicsLayer;
        // scope itself supplies the density while recording, and the graphics layer is cleared for
        // that time.
        drawScope.drawContext.setDensity(scope);
        drawScope.drawContext.setLayoutDirection(layoutDirection);
        drawScope.drawContext.setCanvas(nativeCanvasHolder);
        drawScope.drawContext.setSize(size);
        drawScope.drawContext.graphicsLayer = null;
        nativeCanvasHolder.save();
        // The nested finally blocks undo the translation and restore every saved context field
        // even if drawContent throws, so outer drawing continues on the original canvas.
        try {
          ((TransformHandle)drawScope.drawContext.transform).translate(dx, dy);
          try {
            scope.drawContent();
          } finally {
            ((TransformHandle)drawScope.drawContext.transform).translate(-dx, -dy);
          }
        } finally {
          nativeCanvasHolder.restore();
          drawScope.drawContext.setDensity(density);
          drawScope.drawContext.setLayoutDirection(layoutDirection2);
          drawScope.drawContext.setCanvas(outerCanvas);
          drawScope.drawContext.setSize(outerSize);
          drawScope.drawContext.graphicsLayer = outerGraphicsLayer;
        }
        this.getRenderNode().endRecording();
        int saveCount = canvas.save();
        // Drawing the node at (-dx, -dy) cancels the content shift, so the content lands where it
        // would without the node while the margin extends past its bounds.
        canvas.translate(-dx, -dy);
        canvas.drawRenderNode(this.getRenderNode());
        canvas.restoreToCount(saveCount);
        break;
      }
    }
  }
}
