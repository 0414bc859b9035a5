/*
 * Lets the user drag and pinch a picture under a fixed square frame and then cut out what lies
 * inside it. setImageSrc decodes the picture and, once the view has been laid out, sets the shared
 * matrix so the picture covers the frame. The touch handler and the scale listener then
 * post-multiply moves and scales onto that same matrix, and the ImageView draws the picture
 * through it. dispatchDraw paints the frame outline over the picture, and clip renders the
 * ImageView and cuts out the frame's rectangle, so the crop matches what is on screen.
 */
package com.elrivia.sun.imagepick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * A picture under a square crop frame: the user drags and pinches the picture into the frame,
 * and clip() gives the part inside the frame.
 */
public class ClipViewLayout extends FrameLayout {

    /**
     * Draws the bitmap through matrix, because its scale type is MATRIX.
     */
    private final ImageView imageView;
    /**
     * The one bitmap-to-view transform: it is set when a picture loads, and every later drag or
     * pinch is post-multiplied onto it, so each gesture applies in screen coordinates.
     */
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * The tracked pointer's position at the previous event; each drag step moves the picture by
     * the difference from it.
     */
    private float lastX;
    private float lastY;

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // Two density-independent pixels; at density 3 this is 6 px.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot between the fingers in place while
                // the rest of the picture grows or shrinks around it.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** The crop frame: a centred square, nine tenths of the shorter side. */
    private Rect frame() {
        // Integer arithmetic: for a 1080x1920 view, side = 972, left = 54 and top = 474.
        int side = Math.min(getWidth(), getHeight()) * 9 / 10;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** Shows the picture, scaled to cover the frame and centred on it. */
    public void setImageSrc(Uri uri) {
        // A null uri, an unreadable stream and data that cannot be decoded all return quietly and
        // leave the current picture in place.
        if (uri == null) {
            return;
        }
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = android.graphics.BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        // This is posted so that frame() runs after layout; before layout the width and height are
        // 0.
        post(() -> {
            Rect frame = frame();
            // The larger ratio lets the picture cover the frame in both directions. For example, a
            // 972 frame with a 2000x1000 bitmap gives max(0.486, 0.972) = 0.972, so the picture is
            // 1944 wide.
            float scale = Math.max(frame.width() / (float) bitmap.getWidth(), frame.height() / (float) bitmap.getHeight());
            matrix.setScale(scale, scale);
            // This centres the scaled bitmap on the frame; in that example x = 540 − 1944/2 =
            // −432.
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
            imageView.setImageMatrix(matrix);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first, so isInProgress already reflects this event.
        scaleDetector.onTouchEvent(event);
        // Only one-finger moves pan, and not during a pinch, so a pinch does not also shift the
        // picture.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            imageView.setImageMatrix(matrix);
        }
        // When pointer 0 lifts, pointer 1 is the one left, so its position is stored; this keeps
        // the next move from jumping.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The frame is drawn after the children so it stays on top of the picture.
        super.dispatchDraw(canvas);
        canvas.drawRect(frame(), framePaint);
    }

    /** The part of the picture inside the frame, as shown; null before the layout is measured. */
    public Bitmap clip() {
        Rect frame = frame();
        // A zero-sized frame means the layout has not been measured yet.
        if (frame.width() <= 0 || frame.height() <= 0) {
            return null;
        }
        // The ImageView fills this layout, so its pixels line up with the frame's coordinates.
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(shown));
        return Bitmap.createBitmap(shown, frame.left, frame.top, frame.width(), frame.height());
    }
}
