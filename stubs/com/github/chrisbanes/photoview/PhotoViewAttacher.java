/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher (PhotoView is not served here):
 * makes any ImageView zoomable, as new PhotoViewAttacher(imageView) does in the app. A pinch
 * zooms around the fingers (1x to 3x), a double tap steps 1x -> 1.75x -> 3x -> 1x around the tap,
 * and a drag moves a zoomed image. The image is drawn through the image matrix: the picture is
 * first fitted into the view as the view's scale type says (fit centre by default), then the
 * zoom and pan are applied, kept so that no gap opens at an edge that could be filled.
 */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final ImageView.ScaleType baseScaleType;
    /** Fits the picture into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of baseMatrix. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private int fittedWidth = -1, fittedHeight = -1, fittedViewWidth = -1, fittedViewHeight = -1;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        ImageView.ScaleType type = imageView.getScaleType();
        baseScaleType = type == ImageView.ScaleType.MATRIX ? ImageView.ScaleType.FIT_CENTER : type;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        // A new picture or a new view size gets fitted again before it is drawn.
        imageView.getViewTreeObserver().addOnPreDrawListener(() -> {
            fitIfChanged();
            return true;
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                            return false;
                        }
                        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
                        zoomBy(target / getScale(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        // Double tap means the zoom steps below, not the detector's double-tap-and-drag zoom.
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        float scale = getScale();
                        float target = scale < MID_SCALE - 0.01f ? MID_SCALE
                                : scale < MAX_SCALE - 0.01f ? MAX_SCALE : MIN_SCALE;
                        zoomBy(target / scale, e.getX(), e.getY());
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        if (scaleDetector.isInProgress()) {
                            return false;
                        }
                        suppMatrix.postTranslate(-dx, -dy);
                        apply();
                        return true;
                    }
                });
        fitIfChanged();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        fitIfChanged();
        ViewParent parent = view.getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // A zoomed picture keeps the drag for itself instead of a scrolling parent.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        suppMatrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    /** Fits the picture into the view again when the picture or the view size changed. */
    private void fitIfChanged() {
        Drawable drawable = imageView.getDrawable();
        int width = drawable == null ? -1 : drawable.getIntrinsicWidth();
        int height = drawable == null ? -1 : drawable.getIntrinsicHeight();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (width == fittedWidth && height == fittedHeight
                && viewWidth == fittedViewWidth && viewHeight == fittedViewHeight) {
            return;
        }
        fittedWidth = width;
        fittedHeight = height;
        fittedViewWidth = viewWidth;
        fittedViewHeight = viewHeight;
        baseMatrix.reset();
        suppMatrix.reset();
        if (width > 0 && height > 0 && viewWidth > 0 && viewHeight > 0) {
            fit(width, height, viewWidth, viewHeight);
        }
        apply();
    }

    private void fit(int width, int height, int viewWidth, int viewHeight) {
        RectF source = new RectF(0, 0, width, height);
        RectF target = new RectF(0, 0, viewWidth, viewHeight);
        float scale;
        switch (baseScaleType) {
            case CENTER:
                baseMatrix.postTranslate((viewWidth - width) / 2f, (viewHeight - height) / 2f);
                break;
            case CENTER_CROP:
                scale = Math.max((float) viewWidth / width, (float) viewHeight / height);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
                break;
            case CENTER_INSIDE:
                scale = Math.min(1f, Math.min((float) viewWidth / width, (float) viewHeight / height));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
                break;
            case FIT_START:
                baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.END);
                break;
            case FIT_XY:
                baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.FILL);
                break;
            default:
                baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
                break;
        }
    }

    /**
     * Keeps a zoomed picture against the edges (centred where it is smaller than the view) and
     * draws it.
     */
    private void apply() {
        Drawable drawable = imageView.getDrawable();
        if (getScale() <= MIN_SCALE + 0.001f) {
            // Not zoomed: the picture sits exactly as fitted.
            suppMatrix.reset();
        } else if (drawable != null && fittedWidth > 0 && fittedHeight > 0) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            rect.set(0, 0, fittedWidth, fittedHeight);
            drawMatrix.mapRect(rect);
            suppMatrix.postTranslate(shift(rect.left, rect.right, fittedViewWidth),
                    shift(rect.top, rect.bottom, fittedViewHeight));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private static float shift(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
