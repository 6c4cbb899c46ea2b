/*
 * Checks that VideoData reads a file's bytes and takes the format from its extension. An unknown
 * extension such as avi must throw IllegalArgumentException, and so must a null format given with
 * a path or with bytes.
 */
package com.hp.lft.sdk;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VideoDataTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void takesTheFormatFromTheExtension() throws Exception {
		byte[] bytes = {1, 2, 3};
		// The upper-case .MOV extension must map to MOV.
		File file = folder.newFile("clip.MOV");
		Files.write(file.toPath(), bytes);

		VideoData videoData = new VideoData(file.getPath());

		assertArrayEquals(bytes, videoData.getData());
		assertEquals(VideoFormat.MOV, videoData.getVideoFormat());
	}

	@Test
	public void refusesAnUnknownOrMissingFormat() throws Exception {
		String path = folder.newFile("clip.avi").getPath();
		assertThrows(IllegalArgumentException.class, () -> new VideoData(path));
		assertThrows(IllegalArgumentException.class, () -> new VideoData(path, null));
		assertThrows(IllegalArgumentException.class, () -> new VideoData(new byte[0], null));
	}
}
