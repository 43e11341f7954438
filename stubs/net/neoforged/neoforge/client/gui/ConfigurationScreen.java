// Stand-in for NeoForge's ConfigurationScreen: a button per config file the mod registered, and Done; closing returns to the parent screen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;

public class ConfigurationScreen extends Screen {
    protected final ModContainer mod; protected final Screen parent;
    public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.translatable("neoforge.configuration.uititle", mod.getModId())); this.mod = mod; this.parent = parent; }
    @Override protected void init() {
        int y = 40;
        for (ModConfig config : mod.configs) addRenderableWidget(Button.builder(Component.literal(config.getType() + ": " + config.getFileName()), b -> {}).bounds(width / 2 - 100, (y += 24) - 24, 200, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> onClose()).bounds(width / 2 - 100, height - 28, 200, 20).build());
    }
    @Override public void onClose() { minecraft.setScreen(parent); }
}
