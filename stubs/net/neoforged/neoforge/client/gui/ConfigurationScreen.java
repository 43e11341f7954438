// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;

public class ConfigurationScreen extends Screen {
	protected final ModContainer mod; protected final Screen parent;
	public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.translatable("neoforge.configuration.uititle", mod.getModId())); this.mod = mod; this.parent = parent; }
	protected void init() {
		int y = 40;
		// Config buttons do nothing here; NeoForge opens an editing screen for each config.
		for (ModConfig config : mod.configs) addRenderableWidget(Button.builder(Component.literal(config.getType() + ": " + config.getFileName()), b -> {}).bounds(width / 2 - 100, (y += 24) - 24, 200, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> onClose()).bounds(width / 2 - 100, height - 28, 200, 20).build());
	}
	public void onClose() { minecraft.setScreen(parent); }
}
