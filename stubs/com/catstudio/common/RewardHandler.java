// Stand-in for the Cat Studio common library's RewardHandler: what a game does with reward points.
package com.catstudio.common;

public interface RewardHandler {
	void showRewardView();

	void addRewardPoints(int sum);
}
