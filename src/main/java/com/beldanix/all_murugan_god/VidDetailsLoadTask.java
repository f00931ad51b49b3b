/*
 * PageLoadTask that accepts only a VidDetails page and calls its loadPage after the empty
 * background step.
 */
package com.beldanix.all_murugan_god;

public class VidDetailsLoadTask extends PageLoadTask  {
	
	public VidDetailsLoadTask(final VidDetails page){
		super(page);
	}
}
