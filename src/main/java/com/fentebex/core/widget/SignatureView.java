/*
 * Records finger strokes into one Path: a down event starts a new subpath, move events extend it
 * with straight segments, and every touch redraws the view. signCompeleted paints the same path
 * with the same paint onto a white bitmap the size of the view and passes it to the callback.
 * Nothing in this class resets the path, so strokes accumulate across gestures.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：记录触摸笔迹，signCompeleted() 把签名绘制成 Bitmap 通过回调返回
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ISignatureCallBack signatureCallBack;

    public interface ISignatureCallBack {
        void onSignCompeleted(View v, Bitmap bitmap);
    }

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke width is 4 dp.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setSignatureCallBack(ISignatureCallBack callBack) {
        signatureCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is read unmasked, so up, cancel and any other action add no geometry and only
        // trigger a redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the view keeps receiving the move events that
        // follow a down event.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * 完成签名：白底生成 Bitmap 并回调
     */
    public void signCompeleted() {
        // Clamping to 1 avoids a zero-size bitmap when the view has not been laid out yet, which
        // yields a 1×1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps the exported image opaque rather than transparent behind the
        // strokes.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        // When no callback is set, the bitmap is simply dropped.
        if (signatureCallBack != null) signatureCallBack.onSignCompeleted(this, bitmap);
    }
}
