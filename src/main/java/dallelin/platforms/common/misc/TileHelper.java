/*
 * Passes a support value to the tile if it is an incline, roof or floor tile, testing in that
 * order, and leaves any other platform tile unchanged.
 */
package dallelin.platforms.common.misc;

import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformFloor;
import dallelin.platforms.common.tileentity.TileEntityPlatformIncline;
import dallelin.platforms.common.tileentity.TileEntityPlatformRoof;

public class TileHelper
{
	public static void setAltSupport(TileEntityPlatformBase tile, int support)
	{
		if (tile instanceof TileEntityPlatformIncline incline) incline.setSupport(support);
		else if (tile instanceof TileEntityPlatformRoof roof) roof.setSupport(support);
		else if (tile instanceof TileEntityPlatformFloor floor) floor.setSupport(support);
	}
}
