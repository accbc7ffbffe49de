package me.leefeng.promptlibrary;

/**
 * Stand-in for the PromptLibrary (not served here): called when a sheet button is tapped.
 */
public interface PromptButtonListener {
    void onClick(PromptButton button);
}
