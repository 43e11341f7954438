// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * registryAccess is ignored; Minecraft keeps it for registryAccess().
	 */
	public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) { super(source); }
}
