/*
 * A TextView that paints a filled four-cornered shape and an outlined one behind its text,
 * rebuilding both from a list of offsets on each draw. setInitialData supplies the colors and the
 * offsets; until then the points are null and only the text is drawn. Indices 0–7 shape the border
 * and 8–15 shape the fill, each as four x,y pairs measured inward from the view's corners.
 */
package me.zentalio.nutrition.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

public class PolygonTextView extends TextView {

	private Paint mBackPaint;
	private Paint mBorderPaint;
	private Path mBackPath;
	private Path mBorderPath;

	private List<Integer> mPoints;

	public PolygonTextView(Context context) {
		super(context);
		init();
	}

	public PolygonTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PolygonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	int padding = 25;

	/**
	 * Initializes paints.
	 */
	private void init() {
		mBackPaint = new Paint();
		mBorderPaint = new Paint();
		mBorderPaint.setAntiAlias(true);
		// Stroke style makes this paint outline the border path, while the back paint keeps the
		// default fill style.
		mBorderPaint.setStrokeWidth(2.5f);
		mBorderPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onDraw(final Canvas aCanvas) {
		// The paths are rebuilt on every draw because they depend on getWidth and getHeight, which
		// change with layout.
		updateBackPath();
		updateBorderPath();
		if (mBackPath != null) {
			aCanvas.drawPath(mBackPath, mBackPaint);
		}
		if (mBorderPath != null) {
			aCanvas.drawPath(mBorderPath, mBorderPaint);
		}

		// super.onDraw runs last so the text is painted over both shapes.
		super.onDraw(aCanvas);
	}

	private void updateBackPath() {
		if (mPoints != null) {
			mBackPath = new Path();
			mBackPath.setFillType(Path.FillType.EVEN_ODD);
			// Corners run bottom-left, top-left, top-right, bottom-right. For example, in a
			// 200x100 view with points 8–15 all set to 10, the fill spans (10,90), (10,10),
			// (190,10) and (190,90).
			mBackPath.moveTo(mPoints.get(8), getHeight() - mPoints.get(9));
			mBackPath.lineTo(mPoints.get(10), mPoints.get(11));
			mBackPath.lineTo(getWidth() - mPoints.get(12), mPoints.get(13));
			mBackPath.lineTo(getWidth() - mPoints.get(14), getHeight() - mPoints.get(15));
			mBackPath.close();
		}
	}

	private void updateBorderPath() {
		if (mPoints != null) {
			mBorderPath = new Path();
			mBorderPath.setFillType(Path.FillType.EVEN_ODD);
			mBorderPath.moveTo(mPoints.get(0), getHeight() - mPoints.get(1));
			mBorderPath.lineTo(mPoints.get(2), mPoints.get(3));
			mBorderPath.lineTo(getWidth() - mPoints.get(4), mPoints.get(5));
			mBorderPath.lineTo(getWidth() - mPoints.get(6), getHeight() - mPoints.get(7));
			mBorderPath.close();
		}
	}

	/**
	 * Sets border color and background color.
	 * @param aColorBack background color.
	 * @param aColorBorder border color.
     */
	public void setColors(final int aColorBack, final int aColorBorder) {
		// Changes colors only; the view is not invalidated here, so the new colors show on the
		// next draw.
		mBackPaint.setColor(aColorBack);
		mBorderPaint.setColor(aColorBorder);
	}

	/**
	 * Sets initial values.
	 * @param aColorBack background color.
	 * @param aColorBorder border color.
	 * @param aPoints cords of polygon
     */
	public void setInitialData(final int aColorBack, final int aColorBorder, final List<Integer> aPoints) {
		// The list is stored as given, so later edits to it appear on the next draw. It needs at
		// least 16 entries, or drawing throws IndexOutOfBoundsException.
		mPoints = aPoints;
		mBackPaint.setColor(aColorBack);
		mBorderPaint.setColor(aColorBorder);
	}
}
