package unnamed;

// Stand-in for the game's living entity: only its yaw.
public class ls
{

    public float aS;
}
