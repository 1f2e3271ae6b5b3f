package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

// Stand-in for the game's world: blocks by position, neighbour notices and scheduled ticks.
public class fd implements xp
{

    private static final int[][] sides = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
    private Map<String, int[]> blocks = new HashMap<String, int[]>();
    private List<int[]> ticks = new ArrayList<int[]>();
    private Random random = new Random();
    private int time = 0;

    private String key(int x, int y, int z)
    {
        return x + "," + y + "," + z;
    }

    private int[] block(int x, int y, int z)
    {
        return blocks.get(key(x, y, z));
    }

    public int a(int x, int y, int z)
    {
        int[] block = block(x, y, z);
        return block == null ? 0 : block[0];
    }

    public int e(int x, int y, int z)
    {
        int[] block = block(x, y, z);
        return block == null ? 0 : block[1];
    }

    public void f(int x, int y, int z, int id)
    {
        blocks.put(key(x, y, z), new int[] {id, 0});
        if(uu.m[id] != null)
        {
            uu.m[id].c(this, x, y, z);
        }
        i(x, y, z, id);
    }

    public void d(int x, int y, int z, int meta)
    {
        block(x, y, z)[1] = meta;
        i(x, y, z, a(x, y, z));
    }

    public void i(int x, int y, int z, int id)
    {
        for(int[] side : sides)
        {
            uu block = uu.m[a(x + side[0], y + side[1], z + side[2])];
            if(block != null)
            {
                block.b(this, x + side[0], y + side[1], z + side[2], id);
            }
        }
    }

    public boolean h(int x, int y, int z)
    {
        uu block = uu.m[a(x, y, z)];
        return block != null && block.d();
    }

    public boolean k(int x, int y, int z, int side)
    {
        uu block = uu.m[a(x, y, z)];
        return block != null && block.c(this, x, y, z, side);
    }

    public void c(int x, int y, int z, int id, int delay)
    {
        ticks.add(new int[] {x, y, z, id, time + delay});
    }

    /**
     * Particle requests are ignored in this stub, where the game's world spawns the named
     * particle; the test overrides this method to count them.
     */
    public void a(String name, double x, double y, double z, double vx, double vy, double vz)
    {
    }

    // The host's part: one game tick runs every scheduled tick that is due.
    public void tick()
    {
        time++;
        List<int[]> due = new ArrayList<int[]>();
        for(int[] t : ticks)
        {
            if(t[4] <= time)
            {
                due.add(t);
            }
        }
        ticks.removeAll(due);
        for(int[] t : due)
        {
            if(a(t[0], t[1], t[2]) == t[3])
            {
                uu.m[t[3]].a(this, t[0], t[1], t[2], random);
            }
        }
    }
}
