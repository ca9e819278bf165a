/*
 * Stand-in for ComputerCraft's IComputerAccess. Not the real interface.
 */
package dan200.computercraft.api.peripheral;

public interface IComputerAccess
{
	String getAttachmentName();
	void queueEvent(String event, Object[] arguments);
}
