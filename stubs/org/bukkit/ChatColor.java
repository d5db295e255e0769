/** Stand-in for Bukkit's ChatColor. */
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		// The code letter keeps its case here; Bukkit lowercases it.
		for (int i = 0; i < text.length - 1; i++)
			if (text[i] == altColorChar && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(text[i + 1]) >= 0)
				text[i] = '§';
		return new String(text);
	}
}
