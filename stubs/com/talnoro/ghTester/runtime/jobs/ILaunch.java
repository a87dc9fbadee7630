// Stand-in for the host tool's API.
package com.talnoro.ghTester.runtime.jobs;

public interface ILaunch {
}
