// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.0.x): the text drawn in
// the bottom right corner of the chart when enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        mTextSize = dp(8f);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
