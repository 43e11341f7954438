package dallelin.core.client;

import net.minecraft.client.resources.language.I18n;

public final class ClientStringUtil
{
	private ClientStringUtil() {}

	/** Translates every key with the current language, in order. */
	public static String[] translateAll(String... keys)
	{
		String[] out = new String[keys.length];
		for (int i = 0; i < keys.length; ++i) out[i] = I18n.get(keys[i]);
		return out;
	}
}
