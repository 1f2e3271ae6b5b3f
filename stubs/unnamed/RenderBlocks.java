package unnamed;

// Stand-in for the game's block renderer: it draws nothing.
public class RenderBlocks
{

    public void renderStandardBlock(uu block, int x, int y, int z)
    {
    }

    public void renderTopFace(uu block, double x, double y, double z, int texture)
    {
    }
}
