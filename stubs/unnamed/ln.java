package unnamed;

// Stand-in for the game's block material.
public class ln
{

    public static ln o = new ln();
}
