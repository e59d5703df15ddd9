/*
 * Base of the text validators: holds the message shown when a text fails and leaves the check
 * itself to subclasses.
 */
package com.beans.widget.edit.material;

import androidx.annotation.NonNull;

public abstract class METValidator {

  /**
   * Error message shown when validation fails.
   */
  protected String errorMessage;

  public METValidator(@NonNull String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setErrorMessage(@NonNull String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @NonNull
  public String getErrorMessage() {
    return this.errorMessage;
  }

  /**
   * @param text the text to check
   * @param isEmpty whether the text is empty
   * @return true when the text passes
   */
  public abstract boolean isValid(@NonNull CharSequence text, boolean isEmpty);
}
