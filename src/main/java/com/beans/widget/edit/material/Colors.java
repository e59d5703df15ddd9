/*
 * Classifies a packed color as light or dark from a weighted brightness of its red, green and blue
 * channels.
 */
package com.beans.widget.edit.material;

import android.graphics.Color;

/**
 * Some utilities to handle colors.
 */
public class Colors {

	/**
	 * Determines if a color is light or not, based on the color intensity.
	 *
	 * @param color Color to check
	 * @return boolean True if the color is light, false if is dark
	 */
	public static boolean isLight(int color) {
		// Squared channels are weighted and summed; for example, white gives sqrt(65025) = 255,
		// which is above 130, so it is light.
		return Math.sqrt(
				Color.red(color) * Color.red(color) * .241 +
						Color.green(color) * Color.green(color) * .691 +
						Color.blue(color) * Color.blue(color) * .068) > 130;
	}
}
