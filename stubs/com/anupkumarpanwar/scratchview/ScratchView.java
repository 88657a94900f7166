// Stand-in for the ScratchView library (not served): a cover that touches uncover; its listener hears once per round when >= 50 % is uncovered.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    /** Told when enough of the cover is uncovered. */
    public interface IRevealListener {
        void onRevealed(ScratchView view);
    }

    private static final int GRID = 20;
    private static final float REVEAL_SHARE = 0.5f;

    /** The canvas over the shown cover. */
    public Canvas canvas;
    /** The cover picture, drawn onto {@link #canvas} to cover again. */
    public Bitmap coverBitmap;
    /** The paint the cover is drawn with. */
    public Paint coverPaint;
    /** The uncovered share, 0..1. */
    public float revealedShare;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] touched = new boolean[GRID * GRID];
    private Bitmap cover;
    private IRevealListener listener;
    private boolean told;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        makeCover(1, 1);
    }

    private void makeCover(int width, int height) {
        coverBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        coverBitmap.eraseColor(Color.rgb(192, 192, 192));
        cover = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(cover);
        canvas.drawBitmap(coverBitmap, 0f, 0f, coverPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            makeCover(w, h);
            reset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(cover, 0f, 0f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            uncover(event.getX(), event.getY());
        }
        return true;
    }

    private void uncover(float x, float y) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = Math.max(Math.min(width, height) / 8f, 12f * getResources().getDisplayMetrics().density);
        canvas.drawCircle(x, y, radius, eraser);
        float cellW = width / (float) GRID;
        float cellH = height / (float) GRID;
        int count = 0;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int index = row * GRID + col;
                if (!touched[index]) {
                    // nearest point of the cell to the touch
                    float nx = Math.max(col * cellW, Math.min(x, (col + 1) * cellW));
                    float ny = Math.max(row * cellH, Math.min(y, (row + 1) * cellH));
                    float dx = nx - x;
                    float dy = ny - y;
                    touched[index] = dx * dx + dy * dy <= radius * radius;
                }
                if (touched[index]) {
                    count++;
                }
            }
        }
        revealedShare = count / (float) touched.length;
        invalidate();
        if (!told && revealedShare >= REVEAL_SHARE && listener != null) {
            told = true;
            listener.onRevealed(this);
        }
    }

    /** Forgets the uncovered area and re-arms the listener for a new round. */
    public void reset() {
        java.util.Arrays.fill(touched, false);
        revealedShare = 0f;
        told = false;
    }

    /** {left, top, right, bottom} of the view in its own coordinates (those of {@link #canvas}). */
    public int[] getViewBounds() {
        return new int[] {0, 0, getWidth(), getHeight()};
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }
}
