package unnamed;

// Stand-in for the game's block access interface.
public interface xp
{

    public int e(int x, int y, int z);
}
