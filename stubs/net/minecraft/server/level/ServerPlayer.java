// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.fml.host.*;

public class ServerPlayer extends Player {
	private int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); }
	/**
	 * Opens the screen by calling the host's client player directly, where Minecraft sends an
	 * open-screen packet.
	 */
	public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		if (provider == null) return OptionalInt.empty();
		if (containerMenu != inventoryMenu) doCloseContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null) return OptionalInt.empty();
		containerMenu = menu;
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
		extraData.accept(buf);
		Host host = Host.get();
		if (host.player == this && host.clientPlayer != null) openOnClient(menu.getType(), containerCounter, provider.getDisplayName(), buf, host.clientPlayer);
		syncMenu();
		return OptionalInt.of(containerCounter);
	}
	private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, int id, Component title, RegistryFriendlyByteBuf buf, LocalPlayer client) {
		MenuScreens.getScreenFactory(type).ifPresent(factory -> {
			T menu = type.create(id, client.getInventory(), buf);
			Screen screen = factory.create(menu, client.getInventory(), title);
			client.containerMenu = menu;
			Minecraft.getInstance().setScreen(screen);
		});
	}
	/**
	 * Copies slots whose containers differ, data slots and the carried stack into the client menu;
	 * Minecraft syncs through packets.
	 */
	public void syncMenu() {
		LocalPlayer client = Host.get().clientPlayer;
		if (client == null || containerMenu == inventoryMenu || client.containerMenu.containerId != containerMenu.containerId) return;
		AbstractContainerMenu to = client.containerMenu;
		for (int i = 0; i < Math.min(containerMenu.slots.size(), to.slots.size()); i++)
			if (to.getSlot(i).container != containerMenu.getSlot(i).container) to.getSlot(i).set(containerMenu.getSlot(i).getItem().copy());
		for (int i = 0; i < Math.min(containerMenu.dataSlots.size(), to.dataSlots.size()); i++) to.setData(i, containerMenu.dataSlots.get(i).get());
		to.setCarried(containerMenu.getCarried().copy());
	}
	public void doCloseContainer() { containerMenu.removed(this); super.closeContainer(); }
}
