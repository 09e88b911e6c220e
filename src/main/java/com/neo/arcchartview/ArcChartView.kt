package com.neo.arcchartview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A ring cut into 9 sections of 40 degrees, clockwise from the top. Each section is filled
 * outwards from the inner edge in proportion to its value out of 9, in its fill colour; the rest
 * of the section shows its unfill colour.
 */
class ArcChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillColors = IntArray(SECTION_COUNT) { Color.DKGRAY }
    private val unfillColors = IntArray(SECTION_COUNT) { Color.LTGRAY }
    private val values = IntArray(SECTION_COUNT)
    private var allowSettingValueByTouch = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }
    private val rect = RectF()

    fun setFilldeColor(i: Int, color: Int) {
        if (i !in 0 until SECTION_COUNT) return
        fillColors[i] = color
        invalidate()
    }

    fun setUnFilldeColor(i: Int, color: Int) {
        if (i !in 0 until SECTION_COUNT) return
        unfillColors[i] = color
        invalidate()
    }

    /**
     * value is clamped to 0..9; an index outside 0..8 is ignored.
     */
    fun setSectionValue(i: Int, value: Int) {
        if (i !in 0 until SECTION_COUNT) return
        values[i] = value.coerceIn(0, MAX_VALUE)
        invalidate()
    }

    fun setAllowSettingValueByTouch(allow: Boolean) {
        allowSettingValueByTouch = allow
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize = DpHandler.dpToPx(context, DEFAULT_SIZE_DP)
        val width = resolveSize(defaultSize, widthMeasureSpec)
        val height = resolveSize(defaultSize, heightMeasureSpec)
        // Square, so the ring is a circle.
        val size = Math.min(width, height)
        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) width else size,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height else size
        )
    }

    private fun outerRadius(): Float =
        Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f

    private fun innerRadius(): Float = outerRadius() * INNER_RATIO

    private fun centerX(): Float = paddingLeft + (width - paddingLeft - paddingRight) / 2f

    private fun centerY(): Float = paddingTop + (height - paddingTop - paddingBottom) / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val outer = outerRadius()
        val inner = innerRadius()
        if (outer <= 0f) return
        val ringWidth = outer - inner
        // The gap between neighbouring sections, in degrees at the outer edge.
        val gapDegree = Math.toDegrees(
            (DpHandler.dpToPx(context, GAP_DP).toDouble() / outer)
        ).toFloat().coerceAtMost(SWEEP / 2)
        for (i in 0 until SECTION_COUNT) {
            val start = START_ANGLE + i * SWEEP + gapDegree / 2
            val sweep = SWEEP - gapDegree
            val filled = ringWidth * values[i] / MAX_VALUE
            drawBand(canvas, inner, filled, start, sweep, fillColors[i])
            drawBand(canvas, inner + filled, ringWidth - filled, start, sweep, unfillColors[i])
        }
    }

    /**
     * Draws the part of a section between radius `from` and `from + thickness` as one stroked arc
     * along its middle.
     */
    private fun drawBand(canvas: Canvas, from: Float, thickness: Float, start: Float, sweep: Float, color: Int) {
        if (thickness <= 0f) return
        val radius = from + thickness / 2
        rect.set(centerX() - radius, centerY() - radius, centerX() + radius, centerY() + radius)
        paint.color = color
        paint.strokeWidth = thickness
        canvas.drawArc(rect, start, sweep, false, paint)
    }

    /**
     * When allowed, touching a section sets its value by the distance from the inner edge.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!allowSettingValueByTouch) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val dx = event.x - centerX()
                val dy = event.y - centerY()
                val distance = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
                if (distance > outerRadius()) return true
                // Degrees clockwise from the top, 0 until 360.
                val angle = (Math.toDegrees(Math.atan2(dy.toDouble(), dx.toDouble())) - START_ANGLE + 360) % 360
                val section = (angle / SWEEP).toInt().coerceIn(0, SECTION_COUNT - 1)
                val ratio = (distance - innerRadius()) / (outerRadius() - innerRadius())
                setSectionValue(section, Math.round(ratio * MAX_VALUE))
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        private const val SECTION_COUNT = 9
        private const val MAX_VALUE = 9
        private const val SWEEP = 360f / SECTION_COUNT
        private const val START_ANGLE = -90f
        private const val INNER_RATIO = 0.25f
        private const val DEFAULT_SIZE_DP = 200
        private const val GAP_DP = 2
    }
}
