package unnamed;

// The mod's class, which ModLoader loads: it registers the 13 gates and draws them.
public class mod_RedstoneLogicGates extends BaseMod
{

    public static int gateRenderer;

    public mod_RedstoneLogicGates()
    {
        gateRenderer = ModLoader.getUniqueBlockModelID(this, false);
        for(int type = 0; type <= 12; type++)
        {
            // Gate type n gets block id 200 + n and texture index 6.
            ModLoader.RegisterBlock(new BlockRedstoneLogicGate(200 + type, 6, type));
        }
    }

    public String Version()
    {
        return "1.0";
    }

    // Sides by the standard pass, which the gate's b(xp, ...) keeps to the four sides, then the top face.
    public boolean RenderWorldBlock(RenderBlocks renderblocks, xp iblockaccess, int i, int j, int k, uu block, int modelID)
    {
        if(modelID != gateRenderer)
        {
            return false;
        }
        renderblocks.renderStandardBlock(block, i, j, k);
        // Side 1 is the top face; its texture comes from the gate with this cell's metadata.
        renderblocks.renderTopFace(block, i, j, k, block.a(1, iblockaccess.e(i, j, k)));
        return true;
    }
}
