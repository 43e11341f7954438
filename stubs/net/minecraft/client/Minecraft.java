// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.language.*;
import net.minecraft.resources.*;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public MultiPlayerGameMode gameMode;
	public Screen screen;
	public final Font font = new Font();
	public final MouseHandler mouseHandler = new MouseHandler();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
	private Minecraft() { I18n.exists(""); }
	public static synchronized Minecraft getInstance() { return instance == null ? instance = new Minecraft() : instance; }
	public void setScreen(Screen screen) {
		Screen old = this.screen;
		if (old == screen) return;
		this.screen = screen;
		if (old != null) old.removed();
		// init always gets 427 by 240 here; Minecraft passes the scaled window size.
		if (screen != null) { screen.added(); screen.init(this, 427, 240); }
	}
	public void execute(Runnable task) { task.run(); }
	public BlockColors getBlockColors() { return blockColors; }
	public ItemColors getItemColors() { return itemColors; }
	public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
	/**
	 * Any atlas id makes a new atlas here; Minecraft serves only loaded ones.
	 */
	public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) { return atlases.computeIfAbsent(atlas, TextureAtlas::new)::getSprite; }
}
