/*
 * Hosts three tabbed fragments under a bottom navigation bar and switches between them by hiding
 * the shown one and showing the chosen one, so each keeps its state. onCreate wires the navigation
 * listener, then initFragment adds the first tab's fragment or takes back restored ones. Each tab
 * selection goes through the listener to changeFragment, which creates a missing fragment through
 * addFragment on first use. The listener and changeFragment share currentFragment, which must name
 * the fragment now showing because changeFragment hides whatever it names.
 */
package com.pelredor.sharebike.activity.lottery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.fragment.lottery.FirstFragment;
import com.pelredor.sharebike.fragment.lottery.SecondFragment;
import com.pelredor.sharebike.fragment.lottery.ThirdFragment;
import com.pelredor.sharebike.presenter.lottery.MainPresenter;
import com.pelredor.sharebike.presenter.view.lottery.MainPresenterView;
import com.six.fastlibrary.base.BaseActivity;

public class LotteryMainActivity extends BaseActivity<MainPresenter> implements MainPresenterView {

    /**
     * Set in onCreate and again in initFragment; addFragment and changeFragment both use it, so
     * neither can run before onCreate.
     */
    private FragmentManager fragmentManager;
    /**
     * Tab to field mapping: Main uses homeFragment (FirstFragment), Create uses latestFragment
     * (SecondFragment), Me uses meFragment (ThirdFragment).
     */
    enum FragmentType {
        Main, Create, Me
    }

    /**
     * The tab now shown; set to Main in initFragment and otherwise changed only by changeFragment,
     * after its transaction is committed.
     */
    private FragmentType currentFragment;
    private FirstFragment homeFragment;
    private SecondFragment latestFragment;
    private ThirdFragment meFragment;

    /**
     * Only the Main tab's fragment is created at start; the other two are created the first time
     * their tab is selected. A recreated activity takes back the fragments the fragment manager
     * restored under their tags, and selects again the tab that was shown.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        currentFragment=FragmentType.Main;
        // Each fragment is added with its class name as tag (see addFragment), so after recreation
        // the restored instances are found here instead of added twice; a fresh start gets null
        // for all three.
        homeFragment = (FirstFragment) fragmentManager.findFragmentByTag(FirstFragment.class.getName());
        latestFragment = (SecondFragment) fragmentManager.findFragmentByTag(SecondFragment.class.getName());
        meFragment = (ThirdFragment) fragmentManager.findFragmentByTag(ThirdFragment.class.getName());
        // On a fresh start only the Main fragment is created and added. A hidden restored Main
        // fragment means another tab was showing, so selecting that item runs the listener, which
        // calls changeFragment from Main: Me when its fragment exists and is visible, else Create.
        if (homeFragment == null) {
            homeFragment = FirstFragment.newInstance("","");
            addFragment(homeFragment, false, R.id.container);
        } else if (homeFragment.isHidden()) {
            ((BottomNavigationView) findViewById(R.id.navigation)).setSelectedItemId(meFragment != null && !meFragment.isHidden()
                    ? R.id.navigation_notifications : R.id.navigation_dashboard);
        }
    }
    /**
     * Adds the fragment to the container tagged with its class name, after invalidating the
     * options menu. If an entry of that name is on the back stack, popBackStackImmediate with flag
     * 0 pops back to it and nothing is added; every call here passes addToBackStack false. This
     * commit is queued ahead of the caller's show transaction.
     */
    private void addFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        invalidateOptionsMenu();
        String backStackName = fragment.getClass().getName();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStackName, 0);
        if (!fragmentPopped) { //fragment not in back stack, create it.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(containerId, fragment, backStackName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (addToBackStack) {
                ft.addToBackStack(backStackName);
            }
            ft.commit();
        }
    }

    /**
     * Hides the fragment for before and shows the one for next in one transaction, creating next
     * first if it does not exist. Example: on Main, tapping Create the first time hides
     * homeFragment, adds a new SecondFragment, shows it and sets currentFragment to Create.
     */
    private void changeFragment(FragmentType before, FragmentType next) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (before) {
            case Main:
                fragmentTransaction.hide(homeFragment);
                break;
            case Create:
                fragmentTransaction.hide(latestFragment);
                break;
            case Me:
                fragmentTransaction.hide(meFragment);
                break;
        }
        switch (next) {
            case Main:
                if (homeFragment == null) {
                    homeFragment = FirstFragment.newInstance("","");
                    addFragment(homeFragment, false, R.id.container);
                }
                fragmentTransaction.show(homeFragment);
                break;
            case Create:
                if (latestFragment == null) {
                    latestFragment = SecondFragment.newInstance();
                    addFragment(latestFragment, false, R.id.container);
                }
                fragmentTransaction.show(latestFragment);
                break;
            case Me:
                if (meFragment == null) {
                    meFragment = ThirdFragment.newInstance();
                    addFragment(meFragment, false, R.id.container);
                }
                fragmentTransaction.show(meFragment);
                break;
        }
        // commitAllowingStateLoss does not throw if state was already saved, but the change may
        // then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = next;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_lottery_main);
        // The listener is set before initFragment, which may select a tab and relies on the
        // listener to switch fragments.
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("夺旗手");
        initFragment();
        initData();
    }

    private void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Selecting the tab already shown does nothing but returns true so it stays selected;
            // each switch also sets the toolbar title. Other ids return false, leaving the
            // selection unchanged.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    if (currentFragment!=FragmentType.Main){
                        changeFragment(currentFragment,FragmentType.Main);
                        initToolBarCenterTitleWithBack("夺旗手");
                    }
                    return true;
                case R.id.navigation_dashboard:
                    if (currentFragment!=FragmentType.Create){
                        changeFragment(currentFragment,FragmentType.Create);
                        initToolBarCenterTitleWithBack("最新揭晓");
                    }
                    return true;
                case R.id.navigation_notifications:
                    if (currentFragment!=FragmentType.Me){
                        changeFragment(currentFragment,FragmentType.Me);
                        initToolBarCenterTitleWithBack("我的");
                    }
                    return true;
            }
            return false;
        }

    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
