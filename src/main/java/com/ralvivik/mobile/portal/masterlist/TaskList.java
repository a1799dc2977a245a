package com.ralvivik.mobile.portal.masterlist;

import java.util.Vector;

import sama.framework.app.PageTask;

/**
 * The tasks a page has shown, each id once.
 */
public class TaskList
{
	public Vector tasks;

	/**
	 * The task with that id, or null.
	 */
	public PageTask findTask(String id)
	{
		for (int i = 0; tasks != null && i < tasks.size(); i++)
			if (((PageTask) tasks.elementAt(i)).id.equals(id))
				return (PageTask) tasks.elementAt(i);
		return null;
	}
}
