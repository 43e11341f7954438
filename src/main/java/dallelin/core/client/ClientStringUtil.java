/*
 * Turns translation keys into text in the client's current language, keeping their order.
 */
package dallelin.core.client;

import java.util.Arrays;

import net.minecraft.client.resources.language.I18n;

public final class ClientStringUtil
{
	public static String[] translateAll(String... keys)
	{ return Arrays.stream(keys).map(I18n::get).toArray(String[]::new); }
}
