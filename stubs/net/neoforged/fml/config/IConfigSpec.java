// Stand-in for FML's IConfigSpec.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.*;

public interface IConfigSpec {
	boolean isCorrect(CommentedConfig config);
	int correct(CommentedConfig config);
	void acceptConfig(CommentedConfig config);
}
