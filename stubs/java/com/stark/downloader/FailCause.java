// Stand-in for stark's downloader failure (com.stark.downloader.FailCause): a download failed.
package com.stark.downloader;

public class FailCause {
}
