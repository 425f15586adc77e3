/*
 * Wraps one PolygonTextView in a FrameLayout, centered, with fixed margins and padding and white,
 * centered text. setDatas sets the text and shrinks the paint's size until the text is no wider
 * than a twelve-character sample string. It then measures the child and records a height that
 * grows by one line height for each extra line. setInitialData forwards colors and polygon points
 * to the child, which draws the shape. TypeFaceProvider must be initialized before setDatas runs.
 */
package me.zentalio.nutrition.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import me.zentalio.nutrition.componets.TypeFaceProvider;

public class PolygonDrawViewNew extends FrameLayout {

	private int mWidth = 0;
	private int mHeight = 0;

	PolygonTextView mTextView;

	public PolygonDrawViewNew(final Context context) {
		super(context);;
		init();
	}

	public PolygonDrawViewNew(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PolygonDrawViewNew(final Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private String mText;
	private String DUMMY_TEXT = "TTTTTTTTTTTT";
	/**
	 * aText must be non-null, since its length() is read for measuring.
	 */
	public void setDatas(final String aText) {

		Rect mTextRect = new Rect();
		mText = aText;

		mTextView.setText(aText);
		mTextView.setTextSize(28);
		// These bounds come from the paint before the Nexa typeface is applied; measureText
		// measures the text again after each size step.
		mTextView.getPaint().getTextBounds(aText, 0, aText.length(), mTextRect);
		mTextView.getPaint().setTypeface(TypeFaceProvider.getInstance().getNexaLight());
		measureText(mTextView.getPaint(), mTextRect);

		mTextView.measure(ViewGroup.LayoutParams
				.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mHeight = mTextView.getMeasuredHeight();
		mWidth = mTextView.getMeasuredWidth();

		//Get the height of the TextView with its padding
		//Gets the number of lines, so when the text goes to two or more lines
		//it automatically makes the polygon resize accordingly
		mHeight = mTextView.getMeasuredHeight();
		// For example, text wrapping to three lines adds two line heights to the measured height.
		mHeight += (mTextView.getLineCount() - 1) * mTextView.getLineHeight();

	}

	private void measureText(final Paint aPaint, final Rect aResultTextBounds){

		Rect tempTextBounds = new Rect();
		aPaint.getTextBounds(DUMMY_TEXT, 0, DUMMY_TEXT.length(), tempTextBounds);
		// The sample width is measured once at the starting size and stays fixed as the limit. For
		// example, with a 300 px sample and 360 px of text, the size drops by 1 per pass until the
		// text is at most 300 px wide. Text that already fits keeps its size.
		while (aResultTextBounds.width() > tempTextBounds.width()){
			aPaint.setTextSize(aPaint.getTextSize() - 1);
			aPaint.getTextBounds(mText, 0, mText.length(), aResultTextBounds);
		}
	}

	/**
	 * Every constructor calls this, so the child exists before setDatas or setInitialData.
	 * setWillNotDraw(false) lets onDraw run, since a FrameLayout skips drawing by default.
	 */
	private void init() {
		setWillNotDraw(false);
		mTextView = new PolygonTextView(getContext());
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams
				.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		mTextView.setGravity(Gravity.CENTER);
		// Margins and padding are raw pixels and are not scaled for density.
		params.setMargins(35, 35, 35, 35);
		mTextView.setTextSize(18);
		mTextView.setLayoutParams(params);
		mTextView.setPadding(70, 50, 70, 50);
		mTextView.setTextColor(Color.WHITE);
		addView(mTextView);
	}

	/**
	 * Sets initial configuration for polygon.
	 */
	public void setInitialData(final int aColorBack, final int aColorBorder, final List<Integer> aPoints) {
		mTextView.setInitialData(aColorBack, aColorBorder, aPoints);
	}

	@Override
	protected void onDraw(final Canvas aCanvas) {
		super.onDraw(aCanvas);
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
}
