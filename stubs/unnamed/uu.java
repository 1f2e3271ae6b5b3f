package unnamed;

import java.util.Random;

// Stand-in for the game's block class: only the members that the gates call or override.
public class uu
{

    public static uu[] m = new uu[256];
    /**
     * In this stub the wire is a plain block whose metadata the caller sets; unlike the game's
     * redstone wire, it never works out power from its neighbours.
     */
    public static uu aw = new uu(55, 164, ln.o); // redstone wire: its metadata is its power, 0 off
    public int bn;
    public int bm;

    public uu(int i, int j, ln material)
    {
        bn = i;
        bm = j;
        m[i] = this;
    }

    public void a(float f, float f1, float f2, float f3, float f4, float f5)
    {
    }

    public boolean a(fd world, int x, int y, int z)
    {
        return world.a(x, y, z) == 0;
    }

    public boolean g(fd world, int x, int y, int z)
    {
        return true;
    }

    public int a(int direction, int meta)
    {
        return bm;
    }

    public boolean b(xp iblockaccess, int x, int y, int z, int side)
    {
        return true;
    }

    public int b()
    {
        return 0;
    }

    public boolean c()
    {
        return true;
    }

    public boolean d()
    {
        return true;
    }

    public boolean f()
    {
        return false;
    }

    public boolean c(xp iblockaccess, int x, int y, int z, int side)
    {
        return false;
    }

    public boolean d(fd world, int x, int y, int z, int side)
    {
        return false;
    }

    public void a(fd world, int x, int y, int z, Random random)
    {
    }

    public void b(fd world, int x, int y, int z, Random random)
    {
    }

    public void b(fd world, int x, int y, int z, int id)
    {
    }

    public void c(fd world, int x, int y, int z)
    {
    }

    public void a(fd world, int x, int y, int z, ls entityliving)
    {
    }

    public void g(fd world, int x, int y, int z, int meta)
    {
    }
}
