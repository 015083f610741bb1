// Stand-in for the BananAPI region plugin (real package unknown), on the WorldGuard stand-in.
package banana;

import com.sk89q.worldguard.bukkit.*;
import org.bukkit.block.Block;

public class BananAPI extends WorldGuardPlugin {
	public boolean isRegion(Block block) { return !getRegionManager(null).getApplicableRegions(BukkitUtil.toVector(block.getLocation())).isEmpty(); }
}
