/*
 * Abstract strategy that returns a length for a character sequence; subclasses decide how
 * characters are counted, and the class holds no state.
 */
package com.beans.widget.edit.material;

public abstract class METLengthChecker {

  /**
   * Returns the length of supplied character sequence (note: the name is a little confusing, but it is called length checker by analogy with validator class which main method is 'isValid'-like)
   * @param text text to compute the length
   * @return computed length
   */
  public abstract int getLength(CharSequence text);

}
