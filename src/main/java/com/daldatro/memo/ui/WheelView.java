/*
 * Draws a list of strings as colored pie sectors and spins the view to pick one at random. spin
 * animates the view's rotation, then keeps the final angle modulo 360 in the rotation field and as
 * the view's rotation, which getSelectedItem uses to find the sector under the top pointer.
 * isSpinning blocks a new spin until the end action runs.
 */
package com.daldatro.memo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WheelView extends View {

    public interface OnSpinFinishListener {
        void onFinish(String selectedItem);
    }

    private List<String> items = new ArrayList<>();
    private float rotation = 0f;
    private boolean isSpinning = false;
    private Paint paintSector;
    private Paint paintText;
    private Paint paintBorder;
    private OnSpinFinishListener listener;

    // Colorful sectors
    private int[] colors = {
        0xFFFF6B6B, 0xFF4ECDC4, 0xFFFFD93D, 0xFF6BCB77,
        0xFF9B59B6, 0xFFFFB347, 0xFFFF6B9D, 0xFF3498DB
    };

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paintSector = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(0xFFFFFFFF);
        paintText.setTextSize(32f);
        paintText.setTextAlign(Paint.Align.CENTER);

        paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBorder.setColor(0xFFE0E0E0);
        paintBorder.setStyle(Paint.Style.STROKE);
        paintBorder.setStrokeWidth(3f);
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void spin(OnSpinFinishListener listener) {
        // Ignored while a spin is running or when the list is empty, so the listener is never
        // called for an empty wheel.
        if (isSpinning || items.isEmpty()) return;

        this.listener = listener;
        isSpinning = true;

        // Random spin
        Random random = new Random();
        // Two full turns plus 0 to 359 degrees; e.g. from rotation 0 a draw of 90 gives a target
        // of 810, stored afterwards as 90.
        float extraRotation = 720 + random.nextInt(360);
        float targetRotation = rotation + extraRotation;

        animate()
                .rotation(targetRotation)
                .setDuration(3000)
                .withEndAction(() -> {
                    isSpinning = false;
                    rotation = targetRotation % 360f;
                    setRotation(rotation);
                    if (listener != null) {
                        listener.onFinish(getSelectedItem());
                    }
                })
                .start();
    }

    private String getSelectedItem() {
        if (items.isEmpty()) return "";

        float sectorAngle = 360f / items.size();
        // The pointer is at the top, where sector 0 starts before any turn; turning the view
        // clockwise by rotation brings the sector at (360 - rotation) degrees under it.
        float effectiveAngle = (360f - rotation) % 360f;
        int index = (int) (effectiveAngle / sectorAngle) % items.size();

        return items.get(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (items.isEmpty()) return;

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Leaves a 10-pixel margin inside the smaller half-dimension.
        float radius = Math.min(centerX, centerY) - 10;

        int count = items.size();
        float sectorAngle = 360f / count;

        for (int i = 0; i < count; i++) {
            float startAngle = i * sectorAngle;

            // Draw sector
            paintSector.setColor(colors[i % colors.length]);
            // drawArc measures from the 3 o'clock position, so subtracting 90 starts sector 0 at
            // the top, with sectors running clockwise.
            canvas.drawArc(
                    centerX - radius,
                    centerY - radius,
                    centerX + radius,
                    centerY + radius,
                    startAngle - 90, sectorAngle, true, paintSector);

            // Draw text
            float textAngle = startAngle + sectorAngle / 2;
            double textRad = Math.toRadians(textAngle - 90);
            float textRadius = radius * 0.65f;
            float textX = (float) (centerX + Math.cos(textRad) * textRadius);
            float textY = (float) (centerY + Math.sin(textRad) * textRadius);

            canvas.save();
            // The label sits at 65% of the radius on the sector's middle line and is turned by
            // that angle so it lies across the radius; labels longer than four characters are cut
            // to four.
            canvas.rotate(textAngle, textX, textY);
            String text = items.get(i);
            if (text.length() > 4) {
                text = text.substring(0, 4);
            }
            canvas.drawText(text, textX, textY, paintText);
            canvas.restore();
        }

        // Draw border circle
        canvas.drawCircle(centerX, centerY, radius, paintBorder);
    }
}
