/*
 * Builds, once when the class loads, two lists for client-side rendering. The first holds texture
 * locations: the brazier, the placement texture, and one fill texture for each torch type except
 * NONE, each formed through Platforms.IDSTRING and parsed as a ResourceLocation. The second holds
 * model part descriptors, named by path strings that nested loops assemble over platform kinds,
 * the cover levels in covers, roof kinds and handrail kinds. Most parts take only a name, covering
 * parts also pass the snow texture, and a few shingles parts call lockUV.
 */
package dallelin.platforms.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import dallelin.core.client.model.IPartData;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.misc.EnumTorchType;

public final class Parts {
	/**
	 * Filled by a static initializer in declaration order, before MODELS. getTextures calls only
	 * static helpers, so it does not depend on MODELS being set yet.
	 */
	final static List<ResourceLocation> TEXTURES = getTextures();
	/**
	 * Holds every part built by getModels in insertion order. The list is an ArrayList assembled
	 * here, so any later add or remove changes it for all code that reads this field.
	 */
	final static List<IPartData> MODELS = getModels();

	/**
	 * Package-private. getTextures parses the same string, so a path change here also changes the
	 * registered brazier texture.
	 */
	static String getBrazierTexture() {
		return Platforms.IDSTRING.apply("block/brazier");
	}

	/**
	 * The path is built from the constant's toString(). A constant whose toString() gives "x"
	 * yields IDSTRING applied to "block/x".
	 */
	static String getBrazierFillTexture(EnumTorchType torch) {
		return Platforms.IDSTRING.apply("block/" + torch.toString());
	}

	/**
	 * The only public helper here, so code outside this package can get the placement texture path
	 * without reaching the package-private lists.
	 */
	public static String getPlacementTexture() {
		return Platforms.IDSTRING.apply("block/placement");
	}

	/**
	 * The list starts with the brazier and placement entries, then adds the fill textures in
	 * EnumTorchType.values() order. ResourceLocation.parse throws on a string it cannot parse,
	 * which would fail class initialization.
	 */
	private static List<ResourceLocation> getTextures() {
		List<ResourceLocation> list = new ArrayList<>();

		list.add(ResourceLocation.parse(getBrazierTexture()));
		list.add(ResourceLocation.parse(getPlacementTexture()));
		// NONE is skipped because it has no fill texture. With n enum constants the list ends with
		// 2 + (n - 1) entries; three constants give four textures.
		for (EnumTorchType torch : EnumTorchType.values()) if (torch != EnumTorchType.NONE) list.add(ResourceLocation.parse(getBrazierFillTexture(torch)));

		return list;
	}

	private static List<IPartData> getModels() {
		// Every covering group below loops over these four levels, so each covering shape is
		// registered four times, once per prefix.
		String[] covers = { "lvl-", "lvl1", "lvl2", "lvl3" };
		List<IPartData> list = new ArrayList<>();

		String[] platforms = { "flat", "floor" };

		// Flat platforms get two base parts, while floor gets five here and also the floor-only
		// support parts further down.
		list.add(new PartData("flat/base_corner"));
		list.add(new PartData("flat/base_normal"));

		list.add(new PartData("floor/base_corner_inside"));
		list.add(new PartData("floor/base_corner_middle"));
		list.add(new PartData("floor/base_corner_outside"));
		list.add(new PartData("floor/base_normal_edge"));
		list.add(new PartData("floor/base_normal_middle"));

		// Both platform kinds get the same 46 non-covering parts: 8 edge and middle sides, 10
		// middle-corner, 14 inside-corner and 14 outside-corner parts.
		for (String plat : platforms) {
			list.add(new PartData(plat + "/edge_east"));
			list.add(new PartData(plat + "/edge_north"));
			list.add(new PartData(plat + "/edge_south"));
			list.add(new PartData(plat + "/edge_west"));
			list.add(new PartData(plat + "/middle_east"));
			list.add(new PartData(plat + "/middle_north"));
			list.add(new PartData(plat + "/middle_south"));
			list.add(new PartData(plat + "/middle_west"));

			list.add(new PartData(plat + "/middle_corner_sides"));
			list.add(new PartData(plat + "/middle_corner_strip"));
			list.add(new PartData(plat + "/middle_corner_bottom_east"));
			list.add(new PartData(plat + "/middle_corner_bottom_north"));
			list.add(new PartData(plat + "/middle_corner_bottom_south"));
			list.add(new PartData(plat + "/middle_corner_bottom_west"));
			list.add(new PartData(plat + "/middle_corner_top_east"));
			list.add(new PartData(plat + "/middle_corner_top_north"));
			list.add(new PartData(plat + "/middle_corner_top_south"));
			list.add(new PartData(plat + "/middle_corner_top_west"));

			list.add(new PartData(plat + "/inside_corner_sides"));
			list.add(new PartData(plat + "/inside_corner_strip"));
			list.add(new PartData(plat + "/inside_corner_east"));
			list.add(new PartData(plat + "/inside_corner_north"));
			list.add(new PartData(plat + "/inside_corner_south"));
			list.add(new PartData(plat + "/inside_corner_west"));
			list.add(new PartData(plat + "/inside_corner_bottom_east"));
			list.add(new PartData(plat + "/inside_corner_bottom_north"));
			list.add(new PartData(plat + "/inside_corner_bottom_south"));
			list.add(new PartData(plat + "/inside_corner_bottom_west"));
			list.add(new PartData(plat + "/inside_corner_top_east"));
			list.add(new PartData(plat + "/inside_corner_top_north"));
			list.add(new PartData(plat + "/inside_corner_top_south"));
			list.add(new PartData(plat + "/inside_corner_top_west"));

			list.add(new PartData(plat + "/outside_corner_sides"));
			list.add(new PartData(plat + "/outside_corner_strip"));
			list.add(new PartData(plat + "/outside_corner_east"));
			list.add(new PartData(plat + "/outside_corner_north"));
			list.add(new PartData(plat + "/outside_corner_south"));
			list.add(new PartData(plat + "/outside_corner_west"));
			list.add(new PartData(plat + "/outside_corner_bottom_east"));
			list.add(new PartData(plat + "/outside_corner_bottom_north"));
			list.add(new PartData(plat + "/outside_corner_bottom_south"));
			list.add(new PartData(plat + "/outside_corner_bottom_west"));
			list.add(new PartData(plat + "/outside_corner_top_east"));
			list.add(new PartData(plat + "/outside_corner_top_north"));
			list.add(new PartData(plat + "/outside_corner_top_south"));
			list.add(new PartData(plat + "/outside_corner_top_west"));

			// Four levels times four shapes give 16 coverings per platform kind. For plat "floor"
			// and cover "lvl2" the first name is "floor/covering/lvl2_edge".
			for (String cover : covers) {
				// Coverings use the snow texture
				list.add(new PartData(plat + "/covering/" + cover + "_edge", "minecraft:block/snow"));
				list.add(new PartData(plat + "/covering/" + cover + "_middle", "minecraft:block/snow"));
				list.add(new PartData(plat + "/covering/" + cover + "_inside_corner", "minecraft:block/snow"));
				list.add(new PartData(plat + "/covering/" + cover + "_outside_corner", "minecraft:block/snow"));
			}
		}

		list.add(new PartData("floor/support_legs"));
		list.add(new PartData("floor/support_post_corner_inside"));
		list.add(new PartData("floor/support_post_corner_outside"));
		list.add(new PartData("floor/support_post_extension"));
		list.add(new PartData("floor/support_post_normal_edge"));

		list.add(new PartData("frame/bar"));
		list.add(new PartData("frame/support"));

		// These two parts name their texture with a literal string. They do not go through
		// getBrazierTexture or IDSTRING.
		list.add(new PartData("frame/brazier_base", "platforms:block/brazier"));
		list.add(new PartData("frame/brazier_fill", "platforms:block/light"));

		// Frame coverings carry no shape suffix, so the names are "frame/covering/" plus the
		// level, such as "frame/covering/lvl1".
		for (String cover : covers) {
			list.add(new PartData("frame/covering/" + cover, "minecraft:block/snow"));
		}

		// Five roof kinds times five shapes give 25 parts, such as "stairs/inside".
		for (String roof : new String[] { "ramp", "steps", "stairs", "shingles", "tiles" }) {
			list.add(new PartData(roof + "/right"));
			list.add(new PartData(roof + "/left"));
			list.add(new PartData(roof + "/middle"));
			list.add(new PartData(roof + "/inside"));
			list.add(new PartData(roof + "/outside"));
		}

		// Shared peak parts for shingles and tiles
		for (String roof : new String[] { "shingles", "tiles" }) {
			list.add(new PartData(roof + "/peak_cap"));
			list.add(new PartData(roof + "/peak_end"));
			list.add(new PartData(roof + "/peak_l"));
			list.add(new PartData(roof + "/peak_middle"));
			list.add(new PartData(roof + "/peak_sides"));
			list.add(new PartData(roof + "/peak_t"));
			list.add(new PartData(roof + "/peak_x"));
		}

		// Special peak parts
		list.add(new PartData("shingles/peak_dn").lockUV());
		list.add(new PartData("shingles/peak_sides_dn").lockUV());

		// Platform and background for ramps and steps
		for (String roof : new String[] { "ramp", "steps" }) {
			// Ramps and steps each get nine base and support parts. Stairs, shingles and tiles get
			// none from this loop.
			list.add(new PartData(roof + "/base_normal"));
			list.add(new PartData(roof + "/base_corner_inside"));
			list.add(new PartData(roof + "/base_corner_outside"));

			list.add(new PartData(roof + "/support_normal_legs"));
			list.add(new PartData(roof + "/support_corner_inside_legs"));
			list.add(new PartData(roof + "/support_corner_outside_legs"));

			list.add(new PartData(roof + "/support_normal_post"));
			list.add(new PartData(roof + "/support_corner_inside_post"));
			list.add(new PartData(roof + "/support_corner_outside_post"));
		}

		// Special ramp parts/braces
		for (String beam : new String[] { "right_lb", "right_sb", "left_lb", "left_sb", "middle", "inside", "outside" }) list.add(new PartData("ramp/support_beam_" + beam));
		for (String brace : new String[] { "right", "left", "middle", "inside", "outside" }) list.add(new PartData("ramp/support_brace_" + brace));

		// background and supports for shingles
		list.add(new PartData("shingles/base_corner_inside"));
		list.add(new PartData("shingles/base_corner_inside_full"));
		list.add(new PartData("shingles/base_corner_outside"));
		list.add(new PartData("shingles/base_corner_outside_full"));
		list.add(new PartData("shingles/base_full"));
		list.add(new PartData("shingles/base_left"));
		list.add(new PartData("shingles/base_middle"));
		list.add(new PartData("shingles/base_right"));
		// Within this group, only the four peak-related base pieces call lockUV. The other eight
		// base parts do not.
		list.add(new PartData("shingles/base_peak").lockUV());
		list.add(new PartData("shingles/base_peak_sides").lockUV());
		list.add(new PartData("shingles/base_peak_up").lockUV());
		list.add(new PartData("shingles/base_peak_sides_up").lockUV());
		list.add(new PartData("shingles/support_beam_inside"));
		list.add(new PartData("shingles/support_beam_outside"));
		list.add(new PartData("shingles/support_beam_outside_purlin"));
		// Three positions times five variants give 15 parts, such as
		// "shingles/support_beam_left_cap_upper".
		for (String beam : new String[] { "middle", "left", "right" }) {
			list.add(new PartData("shingles/support_beam_" + beam));
			list.add(new PartData("shingles/support_beam_" + beam + "_cap_lower"));
			list.add(new PartData("shingles/support_beam_" + beam + "_cap_upper"));
			list.add(new PartData("shingles/support_beam_" + beam + "_purlin_lower"));
			list.add(new PartData("shingles/support_beam_" + beam + "_purlin_upper"));
		}
		// As with the base peaks, only the peak beam parts here call lockUV.
		list.add(new PartData("shingles/support_beam_peak").lockUV());
		list.add(new PartData("shingles/support_beam_peak_sides").lockUV());

		list.add(new PartData("shingles/support_plane_inside"));
		list.add(new PartData("shingles/support_plane_middle"));
		list.add(new PartData("shingles/support_plane_outside"));
		list.add(new PartData("shingles/support_plane_slope"));
		// Of the seven support planes, only the three peak planes call lockUV.
		list.add(new PartData("shingles/support_plane_peak_end").lockUV());
		list.add(new PartData("shingles/support_plane_peak_middle").lockUV());
		list.add(new PartData("shingles/support_plane_peak_sides").lockUV());

		// Cover level is the outer loop here, so entries are grouped by level first. Each level
		// adds 25 roof coverings and 14 peak coverings, 39 in all, for 156 across the four levels.
		for (String cover : covers) {
			// Ramps, steps, stairs, shingles and tiles
			for (String roof : new String[] { "ramp", "steps", "stairs", "shingles", "tiles" }) {
				list.add(new PartData(roof + "/covering/" + cover + "_right", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_left", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_middle", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_inside", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_outside", "minecraft:block/snow"));
			}

			// Shingles and tiles peak
			for (String roof : new String[] { "shingles", "tiles" }) {
				// Only shingles and tiles get peak coverings, matching the roof kinds that got
				// peak parts above.
				list.add(new PartData(roof + "/covering/" + cover + "_peak_cap", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_peak_end", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_peak_l", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_peak_middle", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_peak_sides", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_peak_t", "minecraft:block/snow"));
				list.add(new PartData(roof + "/covering/" + cover + "_peak_x", "minecraft:block/snow"));
			}
		}

		// Handrails
		String[] handrails = { "rise", "rail" };
		// Each handrail kind gets 27 bar and support parts, 28 level coverings and one roof
		// covering, 56 in all. That makes 112 for "rise" and "rail" together.
		for (String rail : handrails) {
			list.add(new PartData(rail + "/bar_inside_corner"));
			list.add(new PartData(rail + "/bar_outside_corner"));
			list.add(new PartData(rail + "/bar_edge"));

			list.add(new PartData(rail + "/support_inside_corner"));
			list.add(new PartData(rail + "/support_inside_corner_extended"));
			list.add(new PartData(rail + "/support_outside_corner"));
			list.add(new PartData(rail + "/support_outside_corner_extended"));
			list.add(new PartData(rail + "/support_edge"));
			list.add(new PartData(rail + "/support_edge_extended"));

			list.add(new PartData(rail + "/bar_left_tall"));
			list.add(new PartData(rail + "/bar_right_tall"));
			list.add(new PartData(rail + "/support_left_tall"));
			list.add(new PartData(rail + "/support_right_tall"));

			list.add(new PartData(rail + "/bar_middle"));
			list.add(new PartData(rail + "/bar_ramp_middle"));
			list.add(new PartData(rail + "/bar_ramp_inside"));
			list.add(new PartData(rail + "/bar_ramp_outside"));

			list.add(new PartData(rail + "/support_middle"));
			list.add(new PartData(rail + "/support_ramp_middle"));
			list.add(new PartData(rail + "/support_ramp_inside"));
			list.add(new PartData(rail + "/support_ramp_outside"));
			list.add(new PartData(rail + "/support_middle_extended"));

			list.add(new PartData(rail + "/bar_roof"));
			list.add(new PartData(rail + "/support_roof_middle"));
			list.add(new PartData(rail + "/support_roof_full"));
			list.add(new PartData(rail + "/support_roof_inside"));
			list.add(new PartData(rail + "/support_roof_outside"));

			// Seven shapes times four levels give 28 coverings per rail, such as
			// "rail/covering/lvl3_middle_lower".
			for (String cover : covers) {
				list.add(new PartData(rail + "/covering/" + cover + "_edge", "minecraft:block/snow"));
				list.add(new PartData(rail + "/covering/" + cover + "_inside_corner", "minecraft:block/snow"));
				list.add(new PartData(rail + "/covering/" + cover + "_outside_corner", "minecraft:block/snow"));
				list.add(new PartData(rail + "/covering/" + cover + "_right_tall", "minecraft:block/snow"));
				list.add(new PartData(rail + "/covering/" + cover + "_left_tall", "minecraft:block/snow"));
				list.add(new PartData(rail + "/covering/" + cover + "_middle", "minecraft:block/snow"));
				list.add(new PartData(rail + "/covering/" + cover + "_middle_lower", "minecraft:block/snow"));
			}

			// This sits outside the cover loop, so each rail gets a single roof covering with no
			// level prefix, such as "rise/covering/roof".
			list.add(new PartData(rail + "/covering/roof", "minecraft:block/snow"));
		}

		// The list returned here becomes MODELS and keeps the order of the add calls above.
		return list;
	}
}
