/*
 * Stand-in for a ComputerCraft computer: attaches to the peripheral at a position through the registered
 * providers, calls its methods by name with Lua-style arguments (numbers as Double) on a computer thread of its
 * own and records every queued event as {name, arguments...}. Not the real computer.
 */
package dan200.computercraft.api;

import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.ILuaTask;
import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IPeripheral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.world.World;

public class Computer implements IComputerAccess
{
	public final List<Object[]> events = new ArrayList<Object[]>();
	private final String attachmentName;
	private IPeripheral peripheral;

	public Computer(String attachmentName)
	{
		this.attachmentName = attachmentName;
	}

	@Override
	public String getAttachmentName()
	{
		return this.attachmentName;
	}

	@Override
	public void queueEvent(String event, Object[] arguments)
	{
		Object[] entry = new Object[arguments.length + 1];
		entry[0] = event;
		System.arraycopy(arguments, 0, entry, 1, arguments.length);
		this.events.add(entry);
	}

	/**
	 * Attaches on the given side of the peripheral at x, y, z; false where there is none or it refuses
	 * that side.
	 */
	public boolean attach(World world, int x, int y, int z, int side)
	{
		IPeripheral found = ComputerCraftAPI.getPeripheralAt(world, x, y, z, side);
		if(found == null || !found.canAttachToSide(side))
		{
			return false;
		}
		this.peripheral = found;
		found.attach(this);
		return true;
	}

	/**
	 * Runs the method on a new computer thread while the calling thread stands for the server thread: until the
	 * method returns, it runs the tasks handed to executeMainThreadTask.
	 */
	public Object[] call(String method, final Object... arguments) throws LuaException, InterruptedException
	{
		final int index = Arrays.asList(this.peripheral.getMethodNames()).indexOf(method);
		if(index < 0)
		{
			throw new LuaException("No such method " + method);
		}
		final BlockingQueue<FutureTask<Object[]>> mainThreadTasks = new LinkedBlockingQueue<FutureTask<Object[]>>();
		final ILuaContext context = new ILuaContext()
		{
			@Override
			public Object[] executeMainThreadTask(ILuaTask task) throws LuaException, InterruptedException
			{
				FutureTask<Object[]> queued = new FutureTask<Object[]>(task::execute);
				mainThreadTasks.put(queued);
				return result(queued);
			}
		};
		final IPeripheral target = this.peripheral;
		FutureTask<Object[]> computerThread = new FutureTask<Object[]>(() -> target.callMethod(this, context, index, arguments));
		new Thread(computerThread, this.attachmentName).start();
		while(!computerThread.isDone())
		{
			FutureTask<Object[]> task = mainThreadTasks.poll(1, TimeUnit.MILLISECONDS);
			if(task != null)
			{
				task.run();
			}
		}
		return result(computerThread);
	}

	private static Object[] result(FutureTask<Object[]> task) throws LuaException, InterruptedException
	{
		try
		{
			return task.get();
		}
		catch(ExecutionException e)
		{
			if(e.getCause() instanceof LuaException)
			{
				throw (LuaException)e.getCause();
			}
			if(e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException)e.getCause();
			}
			throw new RuntimeException(e.getCause());
		}
	}

	public void detach()
	{
		this.peripheral.detach(this);
		this.peripheral = null;
	}
}
