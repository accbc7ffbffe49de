package me.leefeng.promptlibrary;

/**
 * Stand-in for the PromptLibrary (not served here): a button of an alert sheet.
 */
public class PromptButton {
    private final String text;
    private final PromptButtonListener listener;
    private int textColor;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    String getText() {
        return text;
    }

    int getTextColor() {
        return textColor;
    }

    void click() {
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
