/*
 * Validates text by requiring a regular expression to match the whole input, given either as a
 * pattern string or as a compiled Pattern.
 */
package com.beans.widget.edit.material;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * Validates the input against a provided regular expression.
 *
 */
public class RegexpValidator extends METValidator {

	/**
	 * Pattern to validate the input against.
	 */
	public final Pattern pattern;

	/**
	 * @param errorMessage Error message to display if the validation failed
	 * @param regex Regular expression (note: Should match full text - use ".*" to match "any symbols" instead of "?" and "+")
	 */
	public RegexpValidator(@NonNull String errorMessage, @NonNull String regex) {
		super(errorMessage);

		// Compiling here makes a malformed regex throw at construction rather than during
		// validation.
		pattern = Pattern.compile(regex);
	}

	/**
	 * @param errorMessage Error message to display if the validation failed
	 * @param pattern Compiled regular expression (note: Should match full text)
	 */
	public RegexpValidator(@NonNull String errorMessage, @NonNull Pattern pattern) {
		super(errorMessage);

		this.pattern = pattern;
	}

	@Override
	public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
		// matches() needs the entire text to match; isEmpty is unused, so empty text passes only
		// if the pattern accepts it.
		return pattern.matcher(text).matches();
	}
}
