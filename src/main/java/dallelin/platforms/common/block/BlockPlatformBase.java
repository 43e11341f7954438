/** The base of every platform block: horizontal FACING and, per family, a sub-type property. */
package dallelin.platforms.common.block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.core.common.Function;
import dallelin.core.common.TagHelper;
import dallelin.platforms.Configs;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumCovering;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformFlat;
import dallelin.platforms.common.tileentity.TileEntityPlatformFloor;
import dallelin.platforms.common.tileentity.TileEntityPlatformFrame;
import dallelin.platforms.common.tileentity.TileEntityPlatformIncline;
import dallelin.platforms.common.tileentity.TileEntityPlatformRailing;
import dallelin.platforms.common.tileentity.TileEntityPlatformRoof;

/**
 * Subclasses register their boxes in static blocks and pick them in buildShape. Shape, sound,
 * drops, light and covering all read the TileEntityPlatformBase at the position, so most behaviour
 * depends on that tile being present.
 */
public abstract class BlockPlatformBase extends Block implements EntityBlock
{
	public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
	/**
	 * Keyed by box name plus "_select" or "_collide", and by facing. It is shared by every
	 * subclass, so a key reused by another family overwrites the earlier shapes.
	 */
	protected static final Table<String, Direction, VoxelShape> HITBOXES = HashBasedTable.create();
	/**
	 * Index equals the number of clockwise quarter turns that addHitBoxData applies to the
	 * north-facing boxes.
	 */
	private static final Direction[] TURNS = { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };

	protected final EnumPlatformType platformType;

	public BlockPlatformBase(EnumPlatformType platformType)
	{
		// dynamicShape because the shape depends on the tile's rail; randomTicks drives the
		// weather handling of coverings in randomTick.
		super(Properties.of().strength(1.0f).noOcclusion().dynamicShape().randomTicks());
		this.platformType = platformType;
		BlockState state = this.stateDefinition.any().setValue(FACING, Direction.NORTH);
		// MIDDLE, the plainest sub-type, is in every family's list.
		this.registerDefaultState(this.getPropertySubType() == null ? state : state.setValue(this.getPropertySubType(), EnumSubType.MIDDLE));
	}

	/**
	 * A sub-type property limited to one family's list of values; the list order is the cycle
	 * order used by rotateBlock.
	 */
	public static class PropertySubType extends EnumProperty<EnumSubType>
	{
		protected PropertySubType(String name, Collection<EnumSubType> values)
		{ super(name, EnumSubType.class, values); }

		public static PropertySubType create(String name, EnumSubType[] values)
		{ return new PropertySubType(name, Arrays.asList(values)); }
	}

	// Called while the block state definition is built, so it must return a static field.
	public abstract PropertySubType getPropertySubType();

	protected abstract VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision);

	protected abstract void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos);

	public EnumPlatformType getPlatformType()
	{ return this.platformType; }

	/**
	 * Null for families without a sub-type property.
	 */
	public Collection<EnumSubType> getAllowedValues()
	{ return this.getPropertySubType() == null ? null : this.getPropertySubType().getPossibleValues(); }

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(FACING);
		if (this.getPropertySubType() != null) builder.add(this.getPropertySubType());
	}

	/**
	 * NONE for non-platform states and for families without a sub-type.
	 */
	public static EnumSubType getPlatformSubType(BlockState state)
	{
		if (state.getBlock() instanceof BlockPlatformBase block && block.getPropertySubType() != null && state.hasProperty(block.getPropertySubType()))
			return state.getValue(block.getPropertySubType());
		return EnumSubType.NONE;
	}

	/**
	 * A sub-type outside the family's list leaves the state unchanged, so setValue is never called
	 * with a value it would reject.
	 */
	public static BlockState getStateWithPlatformSubType(BlockState state, EnumSubType subType)
	{
		if (state.getBlock() instanceof BlockPlatformBase block && block.getPropertySubType() != null && block.getPropertySubType().getPossibleValues().contains(subType))
			return state.setValue(block.getPropertySubType(), subType);
		return state;
	}

	// Boxes in sixteenths (minX, minY, minZ, maxX, maxY, maxZ) facing north; each further facing turns clockwise.
	protected static void addHitBoxData(String key, double[][] boxes)
	{
		for (int turn = 0; turn < TURNS.length; turn++)
		{
			VoxelShape shape = Shapes.empty();
			for (double[] box : boxes)
			{
				double x0 = box[0], z0 = box[2], x1 = box[3], z1 = box[5];
				for (int i = 0; i < turn; i++)
				{
					// One clockwise turn maps x to 16-z and z to x. A north strip {0,0,0,16,2,4}
					// becomes x 12..16, z 0..16 facing east, which is the east strip.
					double nx0 = 16d - z1, nx1 = 16d - z0;
					z0 = x0; z1 = x1; x0 = nx0; x1 = nx1;
				}
				// Sixteenths are divided by 16 to give block units for Shapes.box.
				shape = Shapes.or(shape, Shapes.box(x0 / 16d, box[1] / 16d, z0 / 16d, x1 / 16d, box[4] / 16d, z1 / 16d));
			}
			HITBOXES.put(key, TURNS[turn], shape);
		}
	}

	/**
	 * The same boxes back both the outline and the collision shape; a family that needs different
	 * shapes calls addHitBoxData for each key.
	 */
	protected static void addHitBoxPair(String key, double[][] boxes)
	{
		addHitBoxData(key + "_select", boxes);
		addHitBoxData(key + "_collide", boxes);
	}

	// _inside joins the normal boxes with their clockwise turn, _outside keeps what both share.
	protected static void addInclineHitBoxData(String name, double[][] normal)
	{
		List<double[]> inside = new ArrayList<>(), outside = new ArrayList<>();
		for (double[] b : normal)
		{
			// turned is b after one clockwise turn, by the same formula as addHitBoxData; cut is
			// the overlap of b and turned in x and z.
			double[] turned = { 16d - b[5], b[1], b[0], 16d - b[2], b[4], b[3] };
			double[] cut = { Math.max(b[0], turned[0]), b[1], Math.max(b[2], turned[2]), Math.min(b[3], turned[3]), b[4], Math.min(b[5], turned[5]) };
			inside.add(b);
			inside.add(turned);
			// Only a non-empty overlap is kept. A north half {0,0,0,16,8,8} turns to the east half
			// x 8..16, z 0..16, and their overlap x 8..16, z 0..8 is the north-east quarter.
			if (cut[0] < cut[3] && cut[2] < cut[5]) outside.add(cut);
		}
		addHitBoxPair(name + "_normal", normal);
		addHitBoxPair(name + "_inside", inside.toArray(double[][]::new));
		addHitBoxPair(name + "_outside", outside.toArray(double[][]::new));
	}

	protected static String mode(boolean isCollision)
	{ return isCollision ? "_collide" : "_select"; }

	/**
	 * Null parts, such as table keys that were never registered, add nothing; all-null input
	 * yields an empty shape.
	 */
	protected static VoxelShape join(VoxelShape... parts)
	{
		VoxelShape shape = Shapes.empty();
		for (VoxelShape part : parts) if (part != null) shape = Shapes.or(shape, part);
		return shape;
	}

	protected static VoxelShape railedShape(String name, EnumSubType subType, Direction direction, EnumPlatformType railType, boolean isCollision)
	{
		// The rail key joins the rail type as a string, "_", the sub-type's style name and the
		// mode; with no rail, only the base boxes are used.
		return join(HITBOXES.get(name + mode(isCollision), direction), railType == null ? null : HITBOXES.get(railType + "_" + subType.getStyleName() + mode(isCollision), direction));
	}

	/**
	 * Null for null or empty shapes, so callers must handle a missing box.
	 */
	public static AABB getShapeBoundingBox(VoxelShape shape)
	{ return shape == null || shape.isEmpty() ? null : shape.bounds(); }

	public static TileEntityPlatformBase getTile(BlockGetter world, BlockPos pos)
	{ return world.getBlockEntity(pos) instanceof TileEntityPlatformBase tile ? tile : null; }

	private VoxelShape shapeFor(BlockState state, BlockGetter world, BlockPos pos, boolean isCollision)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		EnumSubType subType = getPlatformSubType(state);
		// Without a tile the rail type is null, so only the base shape is used; the sub-type's
		// style name is passed as railStyle.
		VoxelShape shape = this.buildShape(subType, state.getValue(FACING), tile == null ? null : tile.getRailType(), subType.getStyleName(), isCollision);
		// A null shape from the subclass falls back to a full cube.
		return shape == null ? Shapes.block() : shape;
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{ return this.shapeFor(state, world, pos, false); }

	@Override
	protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{ return this.shapeFor(state, world, pos, true); }

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		// A switch expression over the enum with no default, so a new platform type without a case
		// here does not compile.
		return switch (this.platformType)
		{
			case FLAT -> new TileEntityPlatformFlat(pos, state);
			case FLOOR -> new TileEntityPlatformFloor(pos, state);
			case FRAME -> new TileEntityPlatformFrame(pos, state);
			case RAMP, STAIRS, STEPS -> new TileEntityPlatformIncline(pos, state);
			case SHINGLES, TILES -> new TileEntityPlatformRoof(pos, state);
			case RISE, RAIL -> new TileEntityPlatformRailing(pos, state);
		};
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		// Faces the way the placer looks; the item's sub-type applies only if it is in this
		// family's list.
		BlockState state = this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
		EnumSubType subType = ItemBlockPlatform.getSubType(context.getItemInHand());
		return subType != null ? getStateWithPlatformSubType(state, subType) : state;
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack)
	{
		super.setPlacedBy(world, pos, state, placer, stack);
		TileEntityPlatformBase tile = getTile(world, pos);
		// Tile setup runs on the server only; the client receives it through the sync below.
		if (tile == null || world.isClientSide()) return;
		// Railings set on a ramp or a floor belong to it and go when it goes.
		if (tile instanceof TileEntityPlatformRailing railing)
		{
			// Railing links are decided once, at placement, from the tile directly below.
			TileEntityPlatformBase below = getTile(world, pos.below());
			railing.setLinkedToRamp(below instanceof TileEntityPlatformIncline);
			railing.setLinkedToFloor(below instanceof TileEntityPlatformFloor);
		}
		// Runs before the sync so the sync carries the update's changes.
		this.updateBlock(tile, state, world, pos);
		// The item's components reached the tile after the block was set.
		Function.syncTile(tile);
	}

	@Override
	protected void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean movedByPiston)
	{
		super.onPlace(state, world, pos, oldState, movedByPiston);
		this.update(state, world, pos);
	}

	@Override
	protected void neighborChanged(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean movedByPiston)
	{
		super.neighborChanged(state, world, pos, block, fromPos, movedByPiston);
		this.update(state, world, pos);
	}

	private void update(BlockState state, Level world, BlockPos pos)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		// Neighbour and placement updates change tiles only on the server.
		if (tile != null && !world.isClientSide()) this.updateBlock(tile, state, world, pos);
	}

	// CLOCKWISE_90 returns the turned state; NONE sets the next allowed sub-type itself and returns it.
	public BlockState rotateBlock(BlockState state, Level world, BlockPos pos, TileEntityPlatformBase tile, Rotation rotation)
	{
		if (rotation == Rotation.NONE)
		{
			PropertySubType property = this.getPropertySubType();
			if (property == null) return state;
			List<EnumSubType> values = new ArrayList<>(property.getPossibleValues());
			// Steps to the next value in the property's order and wraps around: with three values,
			// index 2 goes to (2+1)%3=0.
			BlockState nstate = state.setValue(property, values.get((values.indexOf(state.getValue(property)) + 1) % values.size()));
			// This branch writes the block itself, so callers must not write the returned state
			// again.
			world.setBlock(pos, nstate, Block.UPDATE_ALL);
			return nstate;
		}

		// The roof tile records its old facing before the turn; this branch does not write the
		// block, so the caller must.
		if (tile instanceof TileEntityPlatformRoof roof) roof.preRotateFacing = state.getValue(FACING);
		return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
	}

	private ItemStack getPlatformStack(BlockState state, TileEntityPlatformBase tile)
	{
		ItemStack stack = ItemBlockPlatform.createStack(this.platformType, tile.getTextures().base(), tile.getTextures().over());
		// The sub-type is stored on the item only when it differs from the family default, so
		// default drops carry textures alone.
		if (getPlatformSubType(state) != getPlatformSubType(this.defaultBlockState())) ItemBlockPlatform.setSubType(stack, getPlatformSubType(state));
		return stack;
	}

	@Override
	protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params)
	{
		// With a platform tile in the loot params, one textured stack plus the tile's extra drops;
		// without one, a plain item of this block.
		List<ItemStack> drops = new ArrayList<>();
		if (params.getOptionalParameter(LootContextParams.BLOCK_ENTITY) instanceof TileEntityPlatformBase tile)
		{
			drops.add(this.getPlatformStack(state, tile));
			tile.addExtraDrops(drops);
		}
		else drops.add(new ItemStack(this));
		return drops;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader world, BlockPos pos, Player player)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		return tile != null ? this.getPlatformStack(state, tile) : super.getCloneItemStack(state, target, world, pos, player);
	}

	@Override
	public SoundType getSoundType(BlockState state, LevelReader world, BlockPos pos, @Nullable Entity entity)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		return tile != null ? tile.getSoundType() : super.getSoundType(state, world, pos, entity);
	}

	// The emitted light is read from the block entity.
	public static void updateLighting(BlockState state, Level world, BlockPos pos, TileEntityPlatformBase tile)
	{ if (world != null) world.getLightEngine().checkBlock(pos); }

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		// An add-on item becomes the rail of a platform that takes one and has none yet.
		if (tile != null && !tile.hasRail() && stack.getItem() instanceof ItemBlockPlatform item && item.getPlatformType().isAddon() && getPlatformSubType(state).supportsRail(this.platformType))
		{
			// The client reports success without changes. If setRailItem fails, nothing is used
			// up, but the click still counts as handled.
			if (!world.isClientSide() && tile.setRailItem(stack))
			{
				if (!player.getAbilities().instabuild) stack.shrink(1);
				// After a rail is added, the tile is passed to CAPABILITY_DEVALID_INATOR and then
				// synced.
				Platforms.CAPABILITY_DEVALID_INATOR.accept(tile);
				Function.syncTile(tile);
			}
			return ItemInteractionResult.sidedSuccess(world.isClientSide());
		}
		return super.useItemOn(stack, state, world, pos, player, hand, hit);
	}

	public void changeCovering(BlockState state, Level world, BlockPos pos, EnumCovering covering)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		if (tile == null) return;
		tile.setCovering(covering);
		// The state is unchanged; the update sends the tile's new covering to clients and
		// re-renders it.
		world.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
	}

	/**
	 * Badlands give red sand, deserts and beaches give sand, and all other biomes give grass.
	 */
	public static Block getBiomeTopBlock(Holder<Biome> biome)
	{
		if (biome.is(BiomeTags.IS_BADLANDS)) return Blocks.RED_SAND;
		if (biome.is(Biomes.DESERT) || biome.is(BiomeTags.IS_BEACH)) return Blocks.SAND;
		return Blocks.GRASS_BLOCK;
	}

	/**
	 * Odds per thousand: 25 gives 2.5% per call, 0 or less never hits, and 1000 or more always
	 * hits.
	 */
	private static boolean chance(RandomSource random, int perThousand)
	{ return perThousand > 0 && random.nextInt(1000) < perThousand; }

	// Under open sky: snowfall in cold biomes and sand biomes build a world-reactive covering, rain elsewhere washes it.
	@Override
	protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		// Needs a tile, the environment option, a world-reactive covering and open sky above the
		// block.
		if (tile == null || !Configs.DUST_COVERING.isEnvironmentReactive.get() || !tile.getCovering().isWorldReactive() || !world.canSeeSky(pos.above())) return;

		EnumCovering covering = tile.getCovering();
		Holder<Biome> biome = world.getBiome(pos);
		boolean rain = world.isRaining();
		// step is +1 to grow the covering, -1 to wash it back and 0 to leave it.
		int step = 0;

		// Cold biomes are tested first and grow only in a snowstorm while raining. Sand biomes
		// grow passively or in a sandstorm while raining. Rain washes other biomes.
		if (biome.value().coldEnoughToSnow(pos))
		{ if (rain && chance(random, Configs.DUST_COVERING.chanceSnowstorm.get())) step = 1; }
		else if (TagHelper.BLOCKS.isInTag(getBiomeTopBlock(biome), BlockTags.SAND))
		{ if (chance(random, Configs.DUST_COVERING.chanceSandPassive.get()) || rain && chance(random, Configs.DUST_COVERING.chanceSandstorm.get())) step = 1; }
		else if (rain && chance(random, Configs.DUST_COVERING.chanceRainWash.get())) step = -1;

		if (step > 0 && covering == EnumCovering.NONE)
		{
			// From bare, the texture is picked from the biome's covering block and the level
			// starts at A1.
			tile.setCoveringTexture(new ItemStack(tile.getBiomeCovering(biome)));
			this.changeCovering(state, world, pos, EnumCovering.A1);
		}
		else if (step > 0 && covering.canIncrement()) this.changeCovering(state, world, pos, covering.increment());
		else if (step < 0 && covering.canDecrement()) this.changeCovering(state, world, pos, covering.decrement());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState state, Entity entity)
	{
		TileEntityPlatformBase tile = getTile(world, pos);
		// Server only, with a 1-in-100 chance per stepOn call to lower a world-reactive covering.
		if (tile != null && !world.isClientSide() && Configs.DUST_COVERING.isEntityReactive.get() && tile.getCovering().isWorldReactive()
				&& tile.getCovering().canDecrement() && world.random.nextInt(100) == 0)
			this.changeCovering(state, world, pos, tile.getCovering().decrement());
		super.stepOn(world, pos, state, entity);
	}
}
