package unnamed;

// Stand-in for ModLoader's base class of a mod.
public abstract class BaseMod
{

    public abstract String Version();

    public boolean RenderWorldBlock(RenderBlocks renderblocks, xp iblockaccess, int i, int j, int k, uu block, int modelID)
    {
        return false;
    }
}
